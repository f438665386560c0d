/*
 * Runs when the palette is ready and replaces the payload view's whole background; payload must be
 * a View, or the Kotlin cast throws ClassCastException.
 */
package app.image

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.palette.graphics.Palette

/**
 * Paints the task's payload view with a bottom-to-top gradient from the palette's dominant colour
 * to transparent (the palette role DispatchingCallback gives a background target).
 */
class PaletteListener(val task: ImageLoadTask, val kind: Int) : Palette.PaletteAsyncListener {
    override fun onGenerated(palette: Palette?) {
        if (palette == null) return
        // Fallback 0 is fully transparent, so a palette with no dominant swatch gives a clear
        // gradient; the radius of 15 is in pixels.
        val drawable = GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,
            intArrayOf(palette.getDominantColor(0), Color.parseColor("#00000000")))
        drawable.cornerRadius = 15.0f
        (task.payload as View).background = drawable
    }
}
