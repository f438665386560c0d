// Stand-in for the com.zenvovel.ads SDK: request parts (base config, device, network, apps, cell identity, ad kinds, app info).
package com.zenvovel.ads

import com.google.gson.annotations.SerializedName

open class BaseConfig

class DeviceInfo

class DeviceDetails

class NetworkDetails

class InstalledApp

class CellIdentity2

enum class AdContentRating

enum class AdType

data class AppInfo(
    @SerializedName("appId") val id: String,
    @SerializedName("capabilities") val capabilities: Capabilities,
    @SerializedName("installer") val installer: String?,
    @SerializedName("permissions") val permissions: List<String>,
    @SerializedName("sdkPlatform") val sdkPlatform: String,
    @SerializedName("sdkVersion") val sdkVersion: String,
    @SerializedName("utm") val utmSource: String?,
    @SerializedName("version") val versionCode: Long?,
    @SerializedName("versionName") val versionName: String?,
)
