// Stand-in for one laid-out page indicator item (missing): its page, centre, size and whether it is
// the selected page.
package indicator

import app.event.EventBus

class TrackedEvent(val position: Int, val centerX: Float, val size: EventBus, val isActive: Boolean)
