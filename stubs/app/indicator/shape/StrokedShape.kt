// Stand-in for the page indicator's stroked item style (missing): it adds a stroke width and colour.
package app.indicator.shape

import app.event.EventBus

class StrokedShape(color: Int, size: EventBus, val strokeWidth: Float, val strokeColor: Int) : ShapeStyle(color, size)
