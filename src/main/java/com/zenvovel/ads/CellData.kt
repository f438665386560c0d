/*
 * Gson model for one cell's data; each field maps to the JSON key in its annotation and stays null
 * when that key is absent.
 */
package com.zenvovel.ads

import com.google.gson.annotations.SerializedName
import com.zenvovel.ads.cellular.CellConnection
import com.zenvovel.ads.cellular.CellType

internal data class CellData(

    @SerializedName("connection")
    val connection: CellConnection?,

    @SerializedName("identity")
    val identity: CellIdentity2?,

    @SerializedName("signal")
    val signal: CellSignal?,

    @SerializedName("type")
    val type: CellType?

)
