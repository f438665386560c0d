// Stand-in for the com.zenvovel.ads SDK: an ad result (its request id, fail URL and ads; no ad ever loads, so none is built).
package com.zenvovel.ads

data class AdResult(val requestId: String, val failUrl: String?, val ads: List<AdResponse>)
