package com.zenvovel.ads

import com.zenvovel.ads.consent.models.ConsentData
import com.google.gson.annotations.SerializedName

/**
 * Gson model of a consent request pairing assetKey and auid with ConsentData; only udid may be
 * null.
 */
data class ConsentRequest(
    @SerializedName("assetKey") val assetKey: String,
    @SerializedName("auid") val auid: String,
    @SerializedName("consent") val consent: ConsentData,
    @SerializedName("udid") val udid: String?,
)
