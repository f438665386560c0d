/*
 * Loads one Google Ad Manager banner as a suspending call. loadAd3 sets up the view, attaches a
 * listener that holds the coroutine continuation, then starts the request. The listener resumes
 * the caller with either the loaded view or the SDK's load error.
 */
package com.zenvovel.ads

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal class AdManagerBannerLoader(
    context: Context,
    adUnitId: String,
    request: AdManagerAdRequest,
    private val adSize: AdSize
) : AdLoader<AdManagerAdView>(context, "banner", adUnitId, request) {

    /**
     * Created on first load and reused after that, so each call to loadAd3 replaces the previous
     * listener.
     */
    private val adView by lazy { AdManagerAdView(context) }

    override suspend fun loadAd3(): AdLoader.LoadResult<AdManagerAdView> {
        return suspendCancellableCoroutine { continuation ->
            adView.adListener = AdLoadListener(continuation)
            adView.adUnitId = adUnitId
            adView.setAdSize(adSize)
            adView.loadAd(request)
        }
    }

    inner class AdLoadListener(
        private val continuation: Continuation<AdLoader.LoadResult<AdManagerAdView>>
    ) : AdListener() {
        override fun onAdFailedToLoad(error: LoadAdError) {
            continuation.resume(AdLoader.LoadResult.Failure(error))
        }

        override fun onAdLoaded() {
            continuation.resume(AdLoader.LoadResult.Success(adView))
        }
    }

}
