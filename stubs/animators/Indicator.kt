// Stand-in for the page indicator's animator interface as IndicatorView calls it (missing): per item
// colour, stroke width and stroke colour, and the selected item's rectangle.
package animators

import android.graphics.RectF

interface Indicator {
    fun setItemCount(count: Int)
    fun onPageSelected(position: Int)
    fun colorAt(position: Int): Int
    fun scaleAt(position: Int): Float
    fun strokeColorAt(position: Int): Int
    fun selectedRect(x: Float, y: Float, width: Float, rtl: Boolean): RectF?
}
