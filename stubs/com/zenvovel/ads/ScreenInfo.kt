// Stand-in for the com.zenvovel.ads SDK: screen size and density, and the density read from the display metrics.
package com.zenvovel.ads

import android.content.Context

internal data class ScreenInfo(val density: Float, val densityDpi: Int, val height: Int, val width: Int)

internal object ScreenMetrics {
    fun getDensity(context: Context) = context.resources.displayMetrics.density
    fun getDensityDpi(context: Context) = context.resources.displayMetrics.densityDpi
}
