/*
 * Drives the consent flow over one shared ConsentState. A successful info update loads the form if
 * one is available, a loaded form is shown while status is REQUIRED or UNKNOWN, and a failed load
 * is retried once. Each step creates new listener instances, so the retry flag belongs to a single
 * instance.
 */
package app.ads;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

// Reacts to consent info updates and to consent form load results
public final class ConsentLoadListener
    implements
        ConsentInformation.OnConsentInfoUpdateSuccessListener,
        UserMessagingPlatform.OnConsentFormLoadSuccessListener,
        UserMessagingPlatform.OnConsentFormLoadFailureListener {
    public final ConsentState state;
    /**
     * Only the instance made in onConsentFormLoadFailure clears this flag. If that instance's load
     * also fails, the chain stops with no further attempt.
     */
    private boolean retryOnFailure = true;

    public ConsentLoadListener(ConsentState state) {
        this.state = state;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        if (state.consentInfo.isConsentFormAvailable()) UserMessagingPlatform.loadConsentForm(
            state.activity,
            new ConsentLoadListener(state),
            new ConsentLoadListener(state)
        );
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm form) {
        if (
            state.consentInfo.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED ||
            state.consentInfo.getConsentStatus() == ConsentInformation.ConsentStatus.UNKNOWN
        ) {
            form.show(state.activity, new ConsentDismissListener(state));
        }
    }

    @Override
    public void onConsentFormLoadFailure(FormError error) {
        // Try loading the form again, once
        if (!retryOnFailure) return;
        ConsentLoadListener retry = new ConsentLoadListener(state);
        retry.retryOnFailure = false;
        UserMessagingPlatform.loadConsentForm(
            state.activity,
            new ConsentLoadListener(state),
            retry
        );
    }
}
