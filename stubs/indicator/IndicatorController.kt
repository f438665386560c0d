// Stand-in for the page indicator's strip layout (missing): lays the pages' items out along the view's
// centre line, marks the selected one, and keeps the painter and animator IndicatorView draws with.
package indicator

import android.view.View
import animators.Indicator
import app.delegate.ImageConfig
import painters.PainterBase

class IndicatorController(val style: ExtractorInput, val painter: PainterBase, val indicator: Indicator, val view: View) {
    var itemCount = 0
    var selectedPosition = 0
    var selectedOffset = 0f
    var viewWidth = 0f
    var viewHeight = 0f
    var centerY = 0f
    val items = ImageConfig().also { it.payload = ArrayList<TrackedEvent>() }

    fun setSize(width: Int, height: Int) {
        viewWidth = width.toFloat()
        viewHeight = height.toFloat()
        centerY = viewHeight / 2f
        updateItems()
    }

    fun setScroll(offset: Float, position: Int) {
        selectedOffset = offset
        selectedPosition = position
        updateItems()
    }

    fun updateItems() {
        @Suppress("UNCHECKED_CAST")
        val list = items.payload as ArrayList<TrackedEvent>
        list.clear()
        val size = style.shape.itemSize()
        val placement = style.placement
        val spacing = if (placement is ScaleStyle) placement.spacing
            else if (itemCount > 1) (viewWidth - size.width()) / (itemCount - 1) else 0f
        for (i in 0 until itemCount) {
            list.add(TrackedEvent(i, size.width() / 2f + i * spacing, size, i == selectedPosition))
        }
    }
}
