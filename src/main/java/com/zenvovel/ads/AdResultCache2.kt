/*
 * Reads and writes the cached ad result for one ad unit through the database's module registry.
 * Reads pass a fourteen-day expiry to the stored entry's expiry check.
 */
package com.zenvovel.ads

import android.content.Context
import java.util.concurrent.TimeUnit

internal class AdResultCache2(context: Context, private val adUnitId: String) {

    private val storage by lazy { DatabaseProvider.getDatabase(context).moduleRegistry() }

    companion object {
        private val expiryMillis by lazy { TimeUnit.DAYS.toMillis(14) }
        private val supportedFormats = listOf(AdFormat.GOOGLE, AdFormat.NETWORK)
    }

    val cachedResult: AdResult?
        get() = storage.getModule(adUnitId)?.takeUnless {
            // An expired entry reads as no cached result.
            it.isExpired(expiryMillis)
        }?.adResult

    fun saveResult(adResult: AdResult) {
        // Only GOOGLE and NETWORK ads are kept. If none remain, nothing is registered and the
        // storage stays as it was.
        val ads = adResult.ads.filter { supportedFormats.contains(it.format) }
        if (ads.isEmpty()) return

        val module = AdResultCache(
            adUnitId = adUnitId,
            adResult = adResult.copy(ads = ads),
        )

        storage.register(module)
    }

}
