// Stand-in for Google UMP consent: no consent server is reached: updates and form loads fail (error 2, internet) on the main thread.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private static final ConsentInformation INFO = new ConsentInformation() {
        public int getConsentStatus() { return ConsentStatus.UNKNOWN; }

        public boolean isConsentFormAvailable() { return false; }

        // Always fails; the real call asks the server and may report success.
        public void requestConsentInfoUpdate(Activity a, ConsentRequestParameters p, OnConsentInfoUpdateSuccessListener s, OnConsentInfoUpdateFailureListener f) {
            post(() -> f.onConsentInfoUpdateFailure(new FormError(2, "No consent server.")));
        }
    };

    public static ConsentInformation getConsentInformation(Context context) { return INFO; }

    /**
     * Always fails; the real call may load a form.
     */
    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener onSuccess, OnConsentFormLoadFailureListener onFailure) {
        post(() -> onFailure.onConsentFormLoadFailure(new FormError(2, "No consent server.")));
    }

    private static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError error);
    }
}
