/*
 * Turns the UMP listener-based consent info update into a suspend call that resumes with null on
 * success or with the FormError on failure.
 */
package com.zenvovel.ads

import android.app.Activity
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

internal object ConsentInfoRequester {

    /**
     * Built once and shared by every call that passes no parameters.
     */
    private val defaultParams = ConsentRequestParameters.Builder().build()

    suspend fun requestConsentInfoUpdate(
        information: ConsentInformation,
        activity: Activity,
        parameters: ConsentRequestParameters = defaultParams
    ): FormError? {
        // Suspends until the SDK invokes one listener, and since the success listener has no
        // argument, success is reported as null.
        return suspendCancellableCoroutine { continuation ->
            information.requestConsentInfoUpdate(
                activity,
                parameters,
                { continuation.resume(null) },
                { continuation.resume(it) },
            )
        }
    }

}
