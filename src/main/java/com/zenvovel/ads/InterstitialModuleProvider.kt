/*
 * Picks the interstitial module for an ad response by trying known module classes in a fixed
 * order.
 */
package com.zenvovel.ads

import android.content.Context
import com.zenvovel.ads.interstitial.modules.BaseInterstitialModule
import com.zenvovel.ads.interstitial.modules.PrimaryInterstitialModule
import com.zenvovel.ads.interstitial.modules.SecondaryInterstitialModule
import com.zenvovel.ads.interstitial.modules.TertiaryInterstitialModule

internal object InterstitialModuleProvider {

    /**
     * The order sets priority; as the sequence is lazy, later classes are neither checked nor
     * built once an earlier one yields a module.
     */
    private val moduleTypes = sequenceOf(
        PrimaryInterstitialModule::class,
        SecondaryInterstitialModule::class,
        TertiaryInterstitialModule::class,
    )

    /**
     * Returns null when no class accepts the response or every construction fails.
     */
    fun createModule(
        context: Context,
        response: AdResponse,
        listener: BaseInterstitialModule.Listener,
    ): BaseInterstitialModule? {
        return moduleTypes
            .filter { canParseInterstitialModule(it, response) }
            .mapNotNull { createInterstitialModuleSafely(it, context, response, listener) }
            .firstOrNull()
    }

}
