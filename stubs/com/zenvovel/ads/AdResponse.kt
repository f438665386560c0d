// Stand-in for the com.zenvovel.ads SDK: one ad of a result, its format, image and tracking URLs
// (no ad ever loads, so none is built).
package com.zenvovel.ads

enum class AdFormat { GOOGLE, NETWORK, IMAGE }

data class AdResponse(
    val requestId: String,
    val adFormat: AdFormat,
    val imageUrl: String?,
    val impressionLogUrl: String?,
    val impressionUrls: List<String>?,
    val clickLogUrl: String?,
    val clickUrls: List<String>?,
    val completionLogUrl: String?,
    val completionUrls: List<String>?,
    val renderUrls: List<String>?,
) {
    val format get() = adFormat
}
