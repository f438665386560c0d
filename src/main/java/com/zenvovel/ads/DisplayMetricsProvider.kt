/*
 * Returns the full screen size in pixels. It prefers the context's own display above Android R and
 * falls back to the WindowManager default display. Any failure returns null.
 */
package com.zenvovel.ads

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import com.zenvovel.ads.device.Dimensions

internal object DisplayMetricsProvider {

    fun getDimensions(context: Context) = context.runCatching {
        runCatching {
            // Context.display throws for contexts without a display, and catching that lets the
            // code reach the fallback.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) display else null
        }.getOrNull()
            ?: (getSystemService(Context.WINDOW_SERVICE) as? WindowManager)?.defaultDisplay
    }.getOrNull()?.run {
        DisplayMetrics().apply {
            @Suppress("DEPRECATION")
            getRealMetrics(this)
        }.let {
            Dimensions(it.widthPixels, it.heightPixels)
        }
    }

}
