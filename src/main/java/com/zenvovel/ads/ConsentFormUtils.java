/*
 * Turns the callback-based ConsentForm.show into a suspending call. It wraps the caller's
 * continuation in a cancellable one, resumes that from the form's dismiss listener, and returns
 * its result.
 */
package com.zenvovel.ads;

import android.app.Activity;

import com.google.android.ump.ConsentForm;

public final class ConsentFormUtils {

    public static final Object showConsentForm(ConsentForm consentForm, Activity activity,
            kotlin.coroutines.Continuation continuation) {
        // initCancellability has to run before the continuation is passed to show, so that
        // cancelling the caller is observed while the form is open.
        kotlinx.coroutines.CancellableContinuationImpl cancellableContinuation = new kotlinx.coroutines.CancellableContinuationImpl(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation), 1);
        cancellableContinuation.initCancellability();
        // Resumes with the form error, which is null when the form was dismissed without one
        consentForm.show(activity, cancellableContinuation::resumeWith);

        // getResult gives the suspension marker if the listener has not fired yet, or the form
        // error at once if it already ran; both cases return it unchanged.
        Object value = cancellableContinuation.getResult();
        if (value == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return value;
        }

        return value;
    }

}
