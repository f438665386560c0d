// Stand-in for the page indicator's animator interface (missing), with the members SliderIndicator implements.
package app.indicator

import android.graphics.RectF
import app.event.EventBus

interface SliderCallbacks {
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
}
