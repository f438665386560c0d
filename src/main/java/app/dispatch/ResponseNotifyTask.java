/*
 * Delivers a Play Billing result to the manager's eventSink on the main thread, wrapped in a
 * BillingResponse whose code depends on step. Steps 0 through 7 map to codes 10 through 17, step 8
 * to code 9, and any other step to code 6; PurchaseUpdateListener picks the step as response code
 * minus one.
 */
package app.dispatch;

import app.constants.BillingResponse;

public final class ResponseNotifyTask implements Runnable {
    public final int step;
    public final BillingManager client;
    public final com.android.billingclient.api.BillingResult result;

    public ResponseNotifyTask(BillingManager client, com.android.billingclient.api.BillingResult result, int i) {
        this.step = i;
        this.client = client;
        this.result = result;
    }

    @Override
    public final void run() {
        switch (this.step) {
            case 0:
                this.client.eventSink.onError(new BillingResponse(10, this.result));
                break;
            case 1:
                this.client.eventSink.onError(new BillingResponse(11, this.result));
                break;
            case 2:
                this.client.eventSink.onError(new BillingResponse(12, this.result));
                break;
            case 3:
                this.client.eventSink.onError(new BillingResponse(13, this.result));
                break;
            case 4:
                this.client.eventSink.onError(new BillingResponse(14, this.result));
                break;
            case 5:
                this.client.eventSink.onError(new BillingResponse(15, this.result));
                break;
            case 6:
                this.client.eventSink.onError(new BillingResponse(16, this.result));
                break;
            case 7:
                this.client.eventSink.onError(new BillingResponse(17, this.result));
                break;
            case 8:
                this.client.eventSink.onError(new BillingResponse(9, this.result));
                break;
            // Example: step 3, from ITEM_UNAVAILABLE (response 4), gives code 13, while an
            // unlisted step such as 9 falls back to code 6.
            default:
                this.client.eventSink.onError(new BillingResponse(6, this.result));
                break;
        }
    }
}
