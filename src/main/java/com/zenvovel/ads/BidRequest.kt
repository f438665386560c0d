/*
 * Holds the fields of an ad bid request for Gson serialization under the annotated names; the
 * constructor fixes the ad unit and targeting flags, while the four size fields start null and are
 * set only by applyDimensions.
 */
package com.zenvovel.ads

import android.content.Context
import com.zenvovel.ads.device.Dimensions
import com.google.gson.annotations.SerializedName

internal class BidRequest(
    @SerializedName("adUnitId")
    private val adUnitId: String,
    @SerializedName("agent")
    private val agent: String?,
    @SerializedName("bidTokens")
    private val bidTokens: Map<String, String>?,
    @SerializedName("childDirected")
    private val childDirected: Boolean,
    @SerializedName("maxContentRating")
    private val maxContentRating: AdContentRating?,
    @SerializedName("test")
    private val test: Boolean?,
    @SerializedName("type")
    private val type: AdType
) : BaseAdRequest() {

    @SerializedName("adHeight")
    private var adHeight: Int? = null

    @SerializedName("adHeightDp")
    private var adHeightDp: Int? = null

    @SerializedName("adWidth")
    private var adWidth: Int? = null

    @SerializedName("adWidthDp")
    private var adWidthDp: Int? = null

    /**
     * Null dimensions reset all four sizes to null, which Gson omits from the JSON by default; the
     * dp values need the context to be computed.
     */
    fun applyDimensions(context: Context, dimensions: Dimensions?) {
        adHeight = dimensions?.height
        adHeightDp = dimensions?.heightDp(context)

        adWidth = dimensions?.width
        adWidthDp = dimensions?.widthDp(context)
    }

}
