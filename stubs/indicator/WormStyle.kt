// Stand-in for the page indicator's stretched placement (missing): items spread over the view's width.
package indicator

class WormStyle : StyleBase()
