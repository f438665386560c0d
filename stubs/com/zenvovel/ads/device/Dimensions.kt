// Stand-in for the com.zenvovel.ads SDK: a size in pixels, and in dp for a context.
package com.zenvovel.ads.device

import android.content.Context

internal data class Dimensions(val width: Int, val height: Int) {
    fun widthDp(context: Context) = (width / context.resources.displayMetrics.density).toInt()
    fun heightDp(context: Context) = (height / context.resources.displayMetrics.density).toInt()
}
