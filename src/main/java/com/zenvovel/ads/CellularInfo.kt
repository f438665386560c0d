/*
 * Holds one snapshot of the device's cellular state as a record that Gson can serialize, with
 * every field nullable so that any value may be unknown.
 */
package com.zenvovel.ads

import com.google.gson.annotations.SerializedName
import com.zenvovel.ads.network.models.CellNetworkType

/**
 * Each SerializedName key matches its property name, so renaming a property leaves the JSON key
 * unchanged.
 */
internal data class CellularInfo(
    @SerializedName("carrier")
    val carrier: String?,
    @SerializedName("cells")
    val cells: List<CellData>?,
    @SerializedName("mcc")
    val mcc: String?,
    @SerializedName("mnc")
    val mnc: String?,
    @SerializedName("networkCountry")
    val networkCountry: String?,
    @SerializedName("networkType")
    val networkType: CellNetworkType?,
    @SerializedName("simCarrier")
    val simCarrier: String?,
    @SerializedName("simCarrierId")
    val simCarrierId: Int?,
    @SerializedName("simCountry")
    val simCountry: String?
) {
    /**
     * Prints the class as Cellular rather than CellularInfo, with the same fields.
     */
    override fun toString() = "Cellular(carrier=$carrier, cells=$cells, mcc=$mcc, " +
            "mnc=$mnc, networkCountry=$networkCountry, networkType=$networkType, " +
            "simCarrier=$simCarrier, simCarrierId=$simCarrierId, simCountry=$simCountry)"
}
