/*
 * Chooses a banner module for an ad response by trying three module classes in a fixed order.
 */
package com.zenvovel.ads

import android.content.Context
import com.zenvovel.ads.banner.modules.BaseBannerModule
import com.zenvovel.ads.banner.modules.PrimaryBannerModule
import com.zenvovel.ads.banner.modules.SecondaryBannerModule
import com.zenvovel.ads.banner.modules.TertiaryBannerModule

internal object BannerModuleFactory {

    // Checked in order; the first module that can be created wins
    private val moduleTypes = sequenceOf(
        PrimaryBannerModule::class,
        SecondaryBannerModule::class,
        TertiaryBannerModule::class
    )

    /**
     * Since the chain runs on a lazy Sequence, each class is checked and built one at a time, and
     * the chain stops at the first non-null module. It returns null when no class passes both
     * steps.
     */
    fun createModule(
        context: Context,
        response: AdResponse,
        listener: BaseBannerModule.Listener
    ) = moduleTypes
        .filter { canParse(it, response) }
        .mapNotNull { createModuleSafely(it, context, response, listener) }
        .firstOrNull()

}
