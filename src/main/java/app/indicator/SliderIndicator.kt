/*
 * Computes the on-screen rectangle for a slider's selected indicator from a style, a selection
 * position and a progress factor. The init block works out the indicator's size once from the
 * style's shape and keeps it as the indicator value. setPosition, setProgress and setSize only
 * store state. computeBounds reads that state later, so the setters must run before it for the
 * rectangle to be current. The kind flag picks one of two bound formulas in computeBounds; the
 * other callbacks do the same thing for both kinds.
 */
package app.indicator

import android.graphics.RectF
import androidx.fragment.app.y_2
import app.event.EventBus
import app.indicator.shape.IndicatorStyle
import app.indicator.shape.SimpleShape
import app.indicator.shape.StrokedShape
import app.util.MathUtils

internal class SliderIndicator(
    private val styleParams: IndicatorStyle,
    private val kind: Int,
) : SliderCallbacks {

    /**
     * A single RectF is reused and returned by every computeBounds call, so each call overwrites
     * what the previous caller received.
     */
    private val bounds: RectF = RectF()
    private val indicator: EventBus
    private var position: Float = 0f
    private var progress: Float = 0f
    /**
     * A value of 0 means unset: computeBounds then uses the selected shape's width instead.
     */
    private var size: Float = 0f

    init {
        // Both kind branches run the same steps. A StrokedShape grows by its stroke width on each
        // axis, so a 10×6 size with stroke 2 becomes 12×8. Any other shape type makes construction
        // throw.
        indicator = when (kind) {
            1 -> {
                when (val c = styleParams.shape) {
                    is SimpleShape -> c.size
                    is StrokedShape -> {
                        val rect = c.size
                        val r2 = rect.itemWidth + c.strokeWidth
                        // copy keeps the size's other properties and replaces only its width and
                        // height.
                        rect.copy(itemWidth = r2, itemHeight = rect.itemHeight + c.strokeWidth)
                    }
                    else -> throw y_2(11)
                }
            }
            else -> {
                when (val c = styleParams.shape) {
                    is SimpleShape -> c.size
                    is StrokedShape -> {
                        val rect = c.size
                        val r2 = rect.itemWidth + c.strokeWidth
                        rect.copy(itemWidth = r2, itemHeight = rect.itemHeight + c.strokeWidth)
                    }
                    else -> throw y_2(11)
                }
            }
        }
    }

    override fun onItemChanged(position: Int) = when (kind) {
        0 -> resetFirst(position)
        else -> resetSecond(position)
    }

    override fun onStateChanged(state: Int) = when (kind) {
        0 -> resetThird(state)
        else -> resetFourth(state)
    }

    /**
     * Both kinds ignore position and return the value built in init.
     */
    override fun getIndicator(position: Int): EventBus = when (kind) {
        0 -> indicator
        else -> indicator
    }

    override fun setProgress(progress: Float) = when (kind) {
        0 -> {
            this.progress = progress
            Unit
        }
        else -> {
            this.progress = progress
            Unit
        }
    }

    override fun setPosition(position: Float, totalCount: Int) = when (kind) {
        0 -> {
            this.position = position
            Unit
        }
        else -> {
            this.position = position
            Unit
        }
    }

    override fun computeBounds(
        x: Float,
        y: Float,
        maxPosition: Float,
        isLeft: Boolean,
    ): RectF = when (kind) {
        // The horizontal edges come from position*progress, and each edge is padded by half the
        // indicator width. For example, with size unset and a selected width of 8, sz is 8 and
        // each side is padded by 4.
        0 -> {
            val sz = size.let { if (it == 0f) styleParams.selectedShape.itemSize().width() else it }
            with(bounds) {
                // isLeft mirrors the layout: the left case subtracts its offsets from x, and the
                // other case adds them.
                if (isLeft) {
                    val offset = position * progress
                    val rightEdge = x - MathUtils.v(offset, progress)
                    left = rightEdge - sz.div(2f)
                    right = x - MathUtils.u(progress * position, 0f) + sz.div(2f)
                } else {
                    val leftEdge = MathUtils.u(progress * position, 0f) + x
                    left = leftEdge - sz.div(2f)
                    right = MathUtils.v(position * progress, progress) + x + sz.div(2f)
                }
                // The vertical extent is centred on y using the selected shape's height and
                // ignores size. With height 6 and y 20, top is 17 and bottom is 23.
                top = y - styleParams.selectedShape.itemSize().height().div(2f)
                bottom = styleParams.selectedShape.itemSize().height().div(2f) + y
                // The whole rectangle shifts so that left is exactly 0, and its width is kept. The
                // right-edge check runs afterwards, so it wins when the rectangle is wider than
                // maxPosition. For example, if right is 110 and maxPosition is 100, the rectangle
                // moves left by 10.
                if (left < 0f) {
                    offset(-left, 0f)
                }
                if (right > maxPosition) {
                    val delta = right - maxPosition
                    offset(-delta, 0f)
                }
                this
            }
        }
        else -> {
            val sz = size.let { if (it == 0f) styleParams.selectedShape.itemSize().width() else it }
            with(bounds) {
                top = y - styleParams.selectedShape.itemSize().height().div(2f)
                if (isLeft) {
                    // This kind doubles the offsets and shifts position by 0.5 for one edge. With
                    // position 0.25 and progress 40, centerOffset is -20 and the far-edge offset
                    // is 20.
                    val centerOffset = ((position - 0.5f) * progress) * 2f
                    right = x - MathUtils.u(centerOffset, 0f) + sz.div(2f)
                    left = x - MathUtils.v(position * progress * 2f, progress) - sz.div(2f)
                } else {
                    val rightOffset = (progress * position) * 2f
                    right = x + MathUtils.v(rightOffset, progress) + sz.div(2f)
                    left = MathUtils.u(((position - 0.5f) * progress) * 2f, 0f) + x - sz.div(2f)
                }
                bottom = y + styleParams.selectedShape.itemSize().height().div(2f)
                if (left < 0f) {
                    offset(-left, 0f)
                }
                if (right > maxPosition) {
                    val delta = right - maxPosition
                    offset(-delta, 0f)
                }
                this
            }
        }
    }

    /**
     * Returns the shape's color() for every position and both kinds.
     */
    override fun getCount(position: Int): Int = when (kind) {
        0 -> styleParams.shape.color()
        else -> styleParams.shape.color()
    }

    /**
     * Returns the stroke colour for a StrokedShape and 0 for any other shape.
     */
    override fun getGap(position: Int): Int = when (kind) {
        0 -> if (styleParams.shape is StrokedShape) (styleParams.shape as StrokedShape).strokeColor else 0
        else -> if (styleParams.shape is StrokedShape) (styleParams.shape as StrokedShape).strokeColor else 0
    }

    /**
     * A stored non-zero size replaces the fallback width in computeBounds. Storing 0 brings the
     * fallback back.
     */
    override fun setSize(size: Float) = when (kind) {
        0 -> {
            this.size = size
            Unit
        }
        else -> {
            this.size = size
            Unit
        }
    }

    /**
     * Returns the stroke width for a StrokedShape and 0f for any other shape.
     */
    override fun getOffset(position: Int): Float = when (kind) {
        0 -> if (styleParams.shape is StrokedShape) (styleParams.shape as StrokedShape).strokeWidth else 0f
        else -> if (styleParams.shape is StrokedShape) (styleParams.shape as StrokedShape).strokeWidth else 0f
    }

    private fun resetFirst(position: Int) {}
    private fun resetSecond(position: Int) {}
    private fun resetThird(state: Int) {}
    private fun resetFourth(state: Int) {}
}
