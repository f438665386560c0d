/*
 * Combines display dimensions with density values into a ScreenInfo. It returns null, without
 * querying density, when DisplayMetricsProvider supplies no dimensions.
 */
package com.zenvovel.ads

import android.content.Context

internal object ScreenInfoProvider {

    @Suppress("DEPRECATION")
    fun getScreenInfo(context: Context): ScreenInfo? {
        val dimensions = DisplayMetricsProvider.getDimensions(context)
            ?: return null

        return ScreenInfo(
            density = ScreenMetrics.getDensity(context),
            densityDpi = ScreenMetrics.getDensityDpi(context),
            height = dimensions.height,
            width = dimensions.width
        )
    }

}
