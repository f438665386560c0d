// Stand-in for the page indicator's item size (missing): an item's width and height.
package app.event

data class EventBus(val itemWidth: Float, val itemHeight: Float) {
    fun width(): Float = itemWidth
    fun height(): Float = itemHeight
}
