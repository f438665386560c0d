/*
 * Runs when the consent form is dismissed. Unless status is now OBTAINED, it loads the form again
 * with new ConsentLoadListener instances, which show it again while status is REQUIRED or UNKNOWN,
 * so the form keeps coming back until consent is obtained or no longer required.
 */
package app.ads;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final ConsentState state;

    public ConsentDismissListener(ConsentState state) {
        this.state = state;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        // Handle dismissal by reloading form.
        if (state.consentInfo.getConsentStatus() != ConsentInformation.ConsentStatus.OBTAINED) {
            UserMessagingPlatform.loadConsentForm(
                state.activity,
                new ConsentLoadListener(state),
                new ConsentLoadListener(state)
            );
        }
    }
}
