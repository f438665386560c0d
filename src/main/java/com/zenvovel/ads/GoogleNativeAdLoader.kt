/*
 * Loads a native ad through the Google Mobile Ads AdLoader and turns its callbacks into a
 * suspending Result. load builds the loader from the unit id, applies the owning GoogleNativeAd's
 * options when they are set, and starts the request. A success or failure callback then resumes
 * the coroutine. Click and impression events are forwarded to the owning GoogleNativeAd.
 */
package com.zenvovel.ads

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.zenvovel.ads.natives.GoogleNativeAd
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal class GoogleNativeAdLoader(
    private val nativeAd: GoogleNativeAd,
    adUnitId: String,
    adRequest: AdManagerAdRequest
) : com.zenvovel.ads.AdLoader<NativeAd>(nativeAd.context, "native", adUnitId, adRequest) {

    // region Overridden methods

    override suspend fun load() = suspendCancellableCoroutine<Result<NativeAd>> { cont ->
        val loader = AdLoader.Builder(context, unitId)
            .forNativeAd(NativeLoadedListener(cont))
            .withAdListener(NativeAdListener(cont))

        // Options are optional; without them the library's defaults apply.
        nativeAd.nativeAdOptions?.let {
            loader.withNativeAdOptions(it)
        }

        loader.build().loadAd(request)
    }

    // endregion

    // region Inner classes

    inner class NativeLoadedListener(
        private val cont: Continuation<Result<NativeAd>>
    ) : NativeAd.OnNativeAdLoadedListener {

        override fun onNativeAdLoaded(ad: NativeAd) {
            cont.resume(Result.Success(ad))
        }

    }

    inner class NativeAdListener(
        private val cont: Continuation<Result<NativeAd>>
    ) : AdListener() {
        override fun onAdClicked() {
            nativeAd.onClicked()
        }

        /**
         * A load error resumes with Result.Failure carrying the LoadAdError, so the caller gets a
         * value instead of an exception.
         */
        override fun onAdFailedToLoad(error: LoadAdError) {
            cont.resume(Result.Failure(error))
        }

        override fun onAdImpression() {
            nativeAd.onImpression()
        }
    }

    // endregion

}
