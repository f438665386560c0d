/*
 * Initializes GoogleAdsModule and then MediationModule with one context, catching any Throwable
 * per module so a failure in the first never stops the second.
 */
package com.zenvovel.ads

import android.content.Context

object ModuleInitializer {

    private val modules: List<SdkModule> = listOf(
        GoogleAdsModule, MediationModule
    )

    // Returns how many modules were initialized without failing
    fun initModules(context: Context): Int {
        return modules.mapNotNull { module ->
            runCatching {
                module.initialize(context)
            }.getOrNull()
        }.count()
    }

}
