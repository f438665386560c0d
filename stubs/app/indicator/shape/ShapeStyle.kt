// Stand-in for the page indicator's item style (missing): its colour and item size.
package app.indicator.shape

import app.event.EventBus

open class ShapeStyle(private val color: Int, val size: EventBus) {
    fun color(): Int = color
    fun itemSize(): EventBus = size
}
