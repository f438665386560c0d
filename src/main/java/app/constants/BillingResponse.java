/*
 * Carries one billing error as three plain fields; the second constructor takes the message and
 * code from a Play Billing result, so callers need not unpack it.
 */
package app.constants;

import com.android.billingclient.api.BillingResult;

/**
 * A billing error for the event sink: the app's error type code, a message and the Play Billing
 * response code (99 when the error is the app's own).
 */
public final class BillingResponse {
    public final int type;
    public final String message;
    public final int responseCode;

    public BillingResponse(int type, String message, int responseCode) {
        this.type = type;
        this.message = message;
        this.responseCode = responseCode;
    }

    /**
     * result must not be null, since both of its getters are called directly.
     */
    public BillingResponse(int type, BillingResult result) {
        this(type, result.getDebugMessage(), result.getResponseCode());
    }
}
