/*
 * Gson model mapping the JSON key "cid" to a nullable cell ID.
 */
package com.zenvovel.ads

import com.google.gson.annotations.SerializedName

internal data class CellIdentity(
    @SerializedName("cid") val cid: Long?
)
