/*
 * Loads a Google Mobile Ads rewarded ad and turns the SDK callback into a suspending call. load
 * suspends the caller and starts RewardedAd.load with the context, unit id and request kept by the
 * AdLoader base, which is tagged "rewarded". The callback then resumes the caller with
 * Result.Success holding the ad, or Result.Error holding the LoadAdError.
 */
package com.zenvovel.ads

import android.content.Context
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal class RewardedAdLoader(
    context: Context,
    adUnitId: String,
    adRequest: AdManagerAdRequest
) : AdLoader<RewardedAd>(context, "rewarded", adUnitId, adRequest) {

    override suspend fun load() = suspendCancellableCoroutine<Result<RewardedAd>> { continuation ->
        RewardedAd.load(
            context,
            adUnitId,
            adRequest,
            RewardedLoadCallback(continuation)
        )
    }

    /**
     * A continuation may be resumed only once, so each callback instance must serve a single load.
     */
    class RewardedLoadCallback(
        private val continuation: Continuation<Result<RewardedAd>>
    ) : RewardedAdLoadCallback() {

        override fun onAdLoaded(ad: RewardedAd) {
            continuation.resume(Result.Success(ad))
        }

        override fun onAdFailedToLoad(error: LoadAdError) {
            continuation.resume(Result.Error(error))
        }

    }

}
