/*
 * Gson-mapped screen metrics, in which density and dpi are nullable but height and width are not.
 */
package com.zenvovel.ads

import com.google.gson.annotations.SerializedName

internal data class Screen(
    @SerializedName("density") val density: Float?,
    @SerializedName("dpi") val dpi: Int?,
    @SerializedName("height") val height: Int,
    @SerializedName("width") val width: Int,
)
