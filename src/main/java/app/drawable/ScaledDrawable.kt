/*
 * Wraps another drawable and draws it scaled by one factor on both axes, reporting intrinsic sizes
 * multiplied by that factor. Alpha, color filter and opacity go straight to the child, and
 * animation calls reach it only when the child is Animatable.
 */
package app.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable

import kotlin.math.roundToInt

class ScaledDrawable(
    val child: Drawable,
    val scaleX: Float
) : Drawable(), Animatable {
    /**
     * Y always equals the X factor, so the scaling is uniform.
     */
    val scaleY = this.scaleX

    override fun draw(canvas: Canvas) {
        // Scaling is about the canvas origin; the finally restores the saved state so the scale
        // never leaks into later drawing, even if the child throws.
        val save = canvas.save()
        try {
            canvas.scale(this.scaleX, this.scaleY)
            this.child.draw(canvas)
        } finally {
            canvas.restoreToCount(save)
        }
    }

    override fun getIntrinsicHeight(): Int {
        val drawable = this.child
        // The child's -1 (no intrinsic size) passes through unscaled; otherwise the size is
        // multiplied and rounded, e.g. 10 × 1.5 = 15.
        return if (drawable.getIntrinsicHeight() == -1) {
            return -1
        } else {
            return (drawable.getIntrinsicHeight().toFloat() * this.scaleY).roundToInt()
        }
    }

    override fun getIntrinsicWidth(): Int {
        val drawable = this.child
        return if (drawable.getIntrinsicWidth() == -1) {
            return -1
        } else {
            return (drawable.getIntrinsicWidth().toFloat() * this.scaleX).roundToInt()
        }
    }

    override fun getOpacity(): Int {
        return this.child.getOpacity()
    }

    override fun isRunning(): Boolean {
        val drawable = this.child
        return drawable is Animatable && drawable.isRunning
    }

    override fun setAlpha(i: Int) {
        this.child.setAlpha(i)
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        this.child.setColorFilter(colorFilter)
    }

    override fun start() {
        val drawable = this.child
        if (drawable is Animatable) {
            drawable.start()
        }
    }

    override fun stop() {
        val drawable = this.child
        if (drawable is Animatable) {
            drawable.stop()
        }
    }
}
