/*
 * Holds the Gson-mapped "appId" value, which toString prints in Google(appId=...) form.
 */
package com.zenvovel.ads

import com.google.gson.annotations.SerializedName

internal data class GoogleAppId(
    @SerializedName("appId") private val appId: String?
) {
    override fun toString() = "Google(appId=$appId)"
}
