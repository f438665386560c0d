// Stand-in for the page indicator's fixed placement (missing): the spacing between item centres.
package indicator

class ScaleStyle(val spacing: Float) : StyleBase()
