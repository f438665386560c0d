package com.zenvovel.ads

import android.app.Activity
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal object GoogleUmp {
    /**
     * Skips the consent-status check and always tries to load and show the form.
     */
    suspend fun showConsentForm(activity: Activity): Boolean {
        return showForm(activity)
    }

    /**
     * Attempts to show the Google UMP consent form when possible.
     *
     * This function fetches consent information from Google and only tries to show a consent
     * form when Google reports that consent is required.
     *
     * @param activity the current activity is needed to show a consent modal form.
     *
     * @return true if a consent form was required, successfully loaded and shown. In all other
     *         scenarios, returns false.
     */
    suspend fun requestIfRequired(activity: Activity): Boolean {
        // Fetch consent status from Google
        val consentInfo =
            UmpConsentHelper.requestConsentInfoUpdate(activity)

        // Only if Google says that we should ask for consent...
        if (consentInfo.consentStatus != ConsentInformation.ConsentStatus.REQUIRED) {
            // Any status other than REQUIRED, including unknown, means no form is shown.
            return false
        }

        return showForm(activity)
    }

    /**
     * Returns true only when the form loaded and showing it returned no error; any load or show
     * error, or any thrown exception, yields false.
     */
    private suspend fun showForm(activity: Activity): Boolean {
        return try {
            // Load and show consent forms
            val error = when (val result = UmpConsentHelper.loadConsentForm(activity)) {
                // Load failure: keep the error, which makes this return false.
                is UmpConsentHelper.ConsentFormResult.ConsentFormLoadFailure -> result.error
                // Load success: show the form and keep the error it returns, if any.
                is UmpConsentHelper.ConsentFormResult.ConsentFormLoadSuccess ->
                    suspendCoroutineUninterceptedOrReturn<FormError?> { ConsentFormUtils.showConsentForm(result.form, activity, it) }
            }

            if (error != null) {
                ZenvovelLog.d("Could not show consent form: ${error.message} (${error.errorCode})")
            }

            // Throws on an error so the catch below turns it into false, after the error has been
            // logged.
            require(error == null)

            true
        } catch (t: Throwable) {
            false
        }
    }
}
