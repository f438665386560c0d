// Stand-in for the com.zenvovel.ads SDK: request parts (base config, device, network, apps, cell identity, ad kinds).
package com.zenvovel.ads

import com.google.gson.annotations.SerializedName

open class BaseConfig

data class DeviceInfo(
    @SerializedName("battery") val battery: Boolean?,
    @SerializedName("charging") val charging: Boolean?,
    @SerializedName("level") val level: Int?,
    @SerializedName("status") val status: com.zenvovel.ads.battery.BatteryStatus?,
    @SerializedName("temperature") val temperature: Float?,
)

class DeviceDetails

class NetworkDetails

data class InstalledApp(
    @SerializedName("name") val name: String,
    @SerializedName("category") val category: com.zenvovel.ads.api.submodels.UserAppCategory?,
    @SerializedName("installTime") val installTime: java.util.Date,
    @SerializedName("isSuspended") val isSuspended: Boolean?,
    @SerializedName("lastUpdate") val lastUpdate: java.util.Date,
    @SerializedName("longName") val longName: CharSequence?,
    @SerializedName("versionCode") val versionCode: Long?,
    @SerializedName("versionName") val versionName: String?,
)

data class CellIdentity2(
    @SerializedName("operatorLong") val operatorLong: String?,
    @SerializedName("operatorShort") val operatorShort: String?,
)

enum class AdContentRating

enum class AdType

