/*
 * Logs each billing error under the Billing tag as one line joining the response's type, code and
 * message with spaces.
 */
package events;

import android.util.Log;

import app.constants.BillingResponse;

/**
 * The billing manager's event sink; host is the screen that owns the billing manager.
 */
public final class PagerCallback {
    public final Object host;

    public PagerCallback(Object host) {
        this.host = host;
    }

    public final void onError(BillingResponse response) {
        Log.e("Billing", response.type + " " + response.responseCode + " " + response.message);
    }
}
