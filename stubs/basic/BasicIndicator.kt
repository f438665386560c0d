// Stand-in for the page indicator's scale animator (missing): the selected item takes the selected
// style's colour; it draws no separate selection mark.
package basic

import android.graphics.RectF
import animators.Indicator
import app.indicator.shape.IndicatorStyle
import app.indicator.shape.StrokedShape

class BasicIndicator(private val style: IndicatorStyle) : Indicator {
    private var selected = 0

    override fun setItemCount(count: Int) {}
    override fun onPageSelected(position: Int) { selected = position }
    override fun colorAt(position: Int): Int = (if (position == selected) style.selectedShape else style.shape).color()
    override fun scaleAt(position: Int): Float = (style.shape as? StrokedShape)?.strokeWidth ?: 0f
    override fun strokeColorAt(position: Int): Int = (style.shape as? StrokedShape)?.strokeColor ?: 0
    override fun selectedRect(x: Float, y: Float, width: Float, rtl: Boolean): RectF? = null
}
