/*
 * Adapts the UMP consent flow to coroutines, with one suspend call refreshing consent information
 * for an activity and another loading the consent form. Each wraps the SDK's listener callbacks
 * with suspendCancellableCoroutine. A load outcome comes back as a sealed success-or-failure
 * value, so callers handle both cases with a when expression instead of catching exceptions.
 */
package com.zenvovel.ads

import android.app.Activity
import android.content.Context
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

internal object UmpConsentHelper {

    /**
     * There are exactly two outcomes, where failure carries the FormError and success carries the
     * loaded form.
     */
    sealed class ConsentFormResult {
        class ConsentFormLoadFailure(val error: FormError) : ConsentFormResult()
        class ConsentFormLoadSuccess(val form: ConsentForm) : ConsentFormResult()
    }

    suspend fun requestConsentInfoUpdate(activity: Activity): ConsentInformation {
        val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        // The FormError this call returns is not used, so the same ConsentInformation comes back
        // whether or not the refresh succeeded.
        ConsentInfoRequester.requestConsentInfoUpdate(
            information = consentInformation,
            activity = activity,
        )
        return consentInformation
    }

    // Resumes with either the loaded form or the error that prevented loading it
    suspend fun loadConsentForm(context: Context): ConsentFormResult =
        suspendCancellableCoroutine { continuation ->
            UserMessagingPlatform.loadConsentForm(
                context,
                ConsentFormSuccessCallback(continuation),
                ConsentFormFailureCallback(continuation),
            )
        }

    /**
     * The failure and success listeners share one continuation, and each wraps its argument in the
     * matching ConsentFormResult subtype.
     */
    private class ConsentFormFailureCallback(
        private val continuation: CancellableContinuation<ConsentFormResult>
    ) : UserMessagingPlatform.OnConsentFormLoadFailureListener {

        override fun onConsentFormLoadFailure(e: FormError) {
            continuation.resume(ConsentFormResult.ConsentFormLoadFailure(e))
        }

    }

    private class ConsentFormSuccessCallback(
        private val continuation: CancellableContinuation<ConsentFormResult>
    ) : UserMessagingPlatform.OnConsentFormLoadSuccessListener {

        override fun onConsentFormLoadSuccess(form: ConsentForm) {
            continuation.resume(ConsentFormResult.ConsentFormLoadSuccess(form))
        }

    }

}
