// Stand-in for the com.zenvovel.ads SDK's mediation adapter contract (adapters are found by class name; none ships here).
package com.zenvovel.ads.mediation

import android.content.Context
import com.zenvovel.ads.models.Extras

interface MediationAdapter {
    val id: String
    val version: String
    val networkVersion: String?

    suspend fun initialize(context: Context, extras: Extras)
}
