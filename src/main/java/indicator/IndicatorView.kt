/*
 * Draws a row of page indicator items for a ViewPager2 and sizes itself from a style. setStyle
 * must run first: it picks the painter and the animation indicator from the style and builds the
 * controller, then calls setupController, which copies the pager's item count and current page
 * into that controller. onMeasure computes the size from the style and passes the content area,
 * minus padding, to the controller. onDraw then asks the indicator for each item's colour, scale
 * and stroke and has the painter draw them.
 */
package indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.fragment.app.y_2
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.c_2

import animators.Indicator
import app.indicator.SliderIndicator
import basic.BasicIndicator
import app.delegate.ImageConfig
import enums.Enums
import painters.PainterBase
import shapes.ItemShape
import strokes.StrokePainter
import support.ViewUtils

import kotlin.math.min

abstract class IndicatorView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) :
    View(context, attrs, defStyleAttr) {
    /**
     * Stays null until setStyle runs; onDraw and the size update in onMeasure skip their work
     * while it is null.
     */
    protected var controller: IndicatorController? = null
    protected var viewPager: ViewPager2? = null
    private var style: ExtractorInput? = null

    private val pageListener: c_2 = c_2(this)

    /**
     * Does nothing unless viewPager is set. With no adapter, only the selected position is synced
     * and the item count is left as it was.
     */
    fun setupController(controller: IndicatorController) {
        val viewPager: ViewPager2? = viewPager
        if (null != viewPager) {
            val adapter = viewPager.adapter
            if (adapter != null) {
                val count: Int = adapter.itemCount
                controller.itemCount = count
                controller.indicator.setItemCount(count)
                controller.updateItems()
                // Vertically centres the items in the content height; onDraw uses this as the y
                // coordinate for every item.
                controller.centerY = controller.viewHeight / 2f
            }
            val current: Int = viewPager.currentItem
            controller.selectedPosition = current
            // Resets the scroll offset so the selection shows exactly on the pager's current page,
            // not partway toward the next one.
            controller.selectedOffset = 0f
            controller.indicator.onPageSelected(current)
            controller.setScroll(0f, current)
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Shifts the origin by the padding, so item coordinates match the padded content size that
        // onMeasure gives the controller.
        canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
        val controller: IndicatorController? = controller
        if (null != controller) {
            val items: ImageConfig = controller.items
            val list: ArrayList<*> = items.payload as ArrayList<*>
            val indicator: Indicator = controller.indicator
            for (item in list) {
                item as TrackedEvent
                val coordinateX: Float = item.centerX
                val coordinateY: Float = controller.centerY
                val position: Int = item.position
                val color: Int = indicator.colorAt(position)
                val scale: Float = indicator.scaleAt(position)
                val strokeColor: Int = indicator.strokeColorAt(position)
                controller.painter.drawItem(
                    canvas,
                    coordinateX,
                    coordinateY,
                    item.size,
                    color,
                    scale,
                    strokeColor
                )
            }
            // Runs after all items are drawn, so the first active item's selection shape is
            // painted on top of them; only that one item is used.
            var selectedEvent: TrackedEvent? = null
            for (anyEvent in list) {
                if ((anyEvent as TrackedEvent).isActive) {
                    selectedEvent = anyEvent
                    break
                }
            }
            if (selectedEvent != null) {
                val coordinateX: Float = selectedEvent.centerX
                val coordinateY: Float = controller.centerY
                val width: Float = controller.viewWidth
                val rtl: Boolean = ViewUtils.isRtl(controller.view)
                val rect: RectF? = indicator.selectedRect(
                    coordinateX,
                    coordinateY,
                    width,
                    rtl
                )
                // Nothing is drawn when the indicator returns no rectangle for this state.
                if (rect != null) controller.painter.drawSelected(canvas, rect)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Measure height
        val heightMode: Int = MeasureSpec.getMode(heightMeasureSpec)
        var height: Int = MeasureSpec.getSize(heightMeasureSpec)
        // With no style yet, the item size counts as 0, so the desired height is only the padding.
        val itemHeight: Float = style?.shape?.itemSize()?.height() ?: 0f
        val desiredHeight: Int = (itemHeight + paddingTop + paddingBottom).toInt()
        when (heightMode) {
            // AT_MOST clamps to the limit, EXACTLY keeps the given size, and UNSPECIFIED takes the
            // desired size.
            MeasureSpec.AT_MOST -> height = min(desiredHeight, height)
            MeasureSpec.EXACTLY -> {}
            else -> height = desiredHeight
        }

        // Measure width
        val widthMode: Int = MeasureSpec.getMode(widthMeasureSpec)
        var width: Int = MeasureSpec.getSize(widthMeasureSpec)
        val itemWidth: Float = style?.shape?.itemSize()?.width() ?: 0f
        val styleBase: StyleBase? = style?.placement
        // Example for ScaleStyle: spacing 20, 5 pages, item width 10 and padding 8 on each side
        // give 8 + 110 + 8 = 126. WormStyle just takes the spec size, and no placement means a
        // single item width; any other placement throws y_2.
        val desiredWidth: Int = when (styleBase) {
            is ScaleStyle -> {
                val count: Int = viewPager?.adapter?.itemCount ?: 0
                paddingLeft + (styleBase.spacing * count + itemWidth).toInt() + paddingRight
            }

            is WormStyle -> width
            null -> paddingLeft + itemWidth.toInt() + paddingRight
            else -> throw y_2(11)
        }
        when (widthMode) {
            MeasureSpec.AT_MOST -> width = min(desiredWidth, width)
            MeasureSpec.EXACTLY -> {}
            else -> width = desiredWidth
        }
        setMeasuredDimension(width, height)
        // The controller gets the content size, without padding, to match the translated canvas in
        // onDraw.
        controller?.setSize(
            width - paddingLeft - paddingRight,
            height - paddingTop - paddingBottom
        )
    }

    fun setStyle(style: ExtractorInput) {
        this.style = style
        val painter: PainterBase
        val shape: ItemShape = style.shape
        // Outlined shapes get a StrokePainter with a fill paint and a separate STROKE paint;
        // ProgressViewHolder shapes get a one-paint ImageConfig; any other shape throws.
        if (shape is OutlinedShape) {
            val strokePainter = StrokePainter()
            painter = strokePainter
            strokePainter.style = style
            strokePainter.paint = Paint()
            val strokePaint = Paint()
            strokePaint.style = Paint.Style.STROKE
            strokePainter.payload = strokePaint
            strokePainter.rect = RectF()
        } else {
            if (shape !is ProgressViewHolder) {
                throw y_2(11)
            }
            val config = ImageConfig()
            painter = config
            config.style = style
            config.payload = Paint()
            config.rect = RectF()
        }

        // Animation ordinal 0 gives the basic indicator, while 1 and 2 give the slider with
        // different second arguments; any other ordinal throws.
        val indicator: Indicator = when (Enums.ordinal(style.animation)) {
            0 -> BasicIndicator(style)
            1 -> SliderIndicator(style, 1)
            2 -> SliderIndicator(style, 0)
            else -> throw y_2(11)
        }
        val controller = IndicatorController(style, painter, indicator, this)
        // Uses the current measured size, which is 0 before the first layout; the requestLayout
        // below recomputes it with the new style.
        controller.setSize(
            measuredWidth - paddingLeft - paddingRight,
            measuredHeight - paddingTop - paddingBottom
        )
        setupController(controller)
        this.controller = controller
        // Needed because the desired width and height depend on the style just set.
        this.requestLayout()
    }
}
