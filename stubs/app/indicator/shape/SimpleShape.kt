// Stand-in for the page indicator's plain item style (missing).
package app.indicator.shape

import app.event.EventBus

class SimpleShape(color: Int, size: EventBus) : ShapeStyle(color, size)
