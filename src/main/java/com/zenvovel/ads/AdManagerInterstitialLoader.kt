/*
 * Turns the SDK's callback-based interstitial load into a suspending call. loadAd suspends the
 * caller and starts AdManagerInterstitialAd.load, and LoadCallback resumes that same coroutine
 * with either Success or Failure. A load error therefore comes back as a Failure value, not as a
 * thrown exception.
 */
package com.zenvovel.ads

import android.content.Context
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class AdManagerInterstitialLoader(
    context: Context,
    adUnitId: String,
    adRequest: AdManagerAdRequest
) : BaseAdLoader<AdManagerInterstitialAd>(context, "interstitial", adUnitId, adRequest) {

    override suspend fun loadAd(): BaseAdLoader.LoadResult<AdManagerInterstitialAd> =
        suspendCancellableCoroutine { cont ->
            AdManagerInterstitialAd.load(context, adUnitId, adRequest, LoadCallback(cont))
        }

    /**
     * Holds the suspended continuation, and each of the two callbacks wraps its SDK result in a
     * LoadResult, so loadAd's caller gets both outcomes as one return type.
     */
    class LoadCallback(
        private val continuation: Continuation<BaseAdLoader.LoadResult<AdManagerInterstitialAd>>
    ) : AdManagerInterstitialAdLoadCallback() {

        override fun onAdLoaded(ad: AdManagerInterstitialAd) {
            continuation.resume(BaseAdLoader.LoadResult.Success(ad))
        }

        override fun onAdFailedToLoad(error: LoadAdError) {
            continuation.resume(BaseAdLoader.LoadResult.Failure(error))
        }

    }

}
