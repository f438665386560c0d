/*
 * Gson model of app details, each field mapped to the JSON key in its SerializedName. Installer,
 * utm, version and versionName are nullable; the rest are declared non-null.
 */
package com.zenvovel.ads

import com.google.gson.annotations.SerializedName

data class App(
    @SerializedName("appId") val appId: String,
    @SerializedName("capabilities") val capabilities: Capabilities,
    @SerializedName("installer") val installer: String?,
    @SerializedName("permissions") val permissions: List<String>,
    @SerializedName("sdkPlatform") val sdkPlatform: String,
    @SerializedName("sdkVersion") val sdkVersion: String,
    @SerializedName("utm") val utm: String?,
    @SerializedName("version") val version: Long?,
    @SerializedName("versionName") val versionName: String?,
)
