/*
 * Gson model that holds the mediation adapter list under the key "adapters".
 */
package com.zenvovel.ads

import com.google.gson.annotations.SerializedName as b_2

internal data class Mediation(
    @b_2("adapters")
    val adapters: List<MediationAdapter2>
)
