package com.zenvovel.ads;

import android.app.Activity;

import com.google.android.ump.ConsentForm;

public final class ConsentFormUtils {

    /**
     * Suspends until the form's show callback fires.
     */
    public static final Object showConsentForm(ConsentForm consentForm, Activity activity,
            wp.d_2 continuation) {
        qq.l_2 cancellableContinuation = new qq.l_2(1, xp.b_2.c(continuation));
        cancellableContinuation.s();
        // Resumes with the form error, which is null when the form was dismissed without one
        consentForm.show(activity, cancellableContinuation::resumeWith);

        // The suspension marker comes back if the callback has not fired yet; otherwise the result
        // comes back directly.
        Object value = cancellableContinuation.r();
        if (value == xp.a_2.COROUTINE_SUSPENDED) {
            return value;
        }

        return value;
    }

}
