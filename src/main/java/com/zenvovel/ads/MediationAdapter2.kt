package com.zenvovel.ads

import com.google.gson.annotations.SerializedName

/**
 * Describes a mediation adapter.
 *
 * @param id Adapter identifier.
 * @param networkVersion Version of the network SDK.
 * @param version Adapter version.
 */
data class MediationAdapter2(
    @SerializedName("id") val id: String,
    @SerializedName("networkVersion") val networkVersion: String?,
    @SerializedName("version") val version: String
) {
    /**
     * Prints the name MediationAdapter rather than the class name, so log output reads the same as
     * for that type.
     */
    override fun toString(): String =
        "MediationAdapter(id=$id, networkVersion=$networkVersion, version=$version)"
}
