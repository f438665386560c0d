// Stand-in for the page indicator's animator interface (missing), with the members SliderIndicator
// implements; IndicatorView calls the same members under its own names (animators.Indicator).
package app.indicator

import android.graphics.RectF
import animators.Indicator
import app.event.EventBus

interface SliderCallbacks : Indicator {
    fun onItemChanged(position: Int)
    fun onStateChanged(state: Int)
    fun getIndicator(position: Int): EventBus
    fun setProgress(progress: Float)
    fun setPosition(position: Float, totalCount: Int)
    fun computeBounds(x: Float, y: Float, maxPosition: Float, isLeft: Boolean): RectF
    fun getCount(position: Int): Int
    fun getGap(position: Int): Int
    fun setSize(size: Float)
    fun getOffset(position: Int): Float

    override fun setItemCount(count: Int) = onStateChanged(count)
    override fun onPageSelected(position: Int) = onItemChanged(position)
    override fun colorAt(position: Int): Int = getCount(position)
    override fun scaleAt(position: Int): Float = getOffset(position)
    override fun strokeColorAt(position: Int): Int = getGap(position)
    override fun selectedRect(x: Float, y: Float, width: Float, rtl: Boolean): RectF? = computeBounds(x, y, width, rtl)
}
