/*
 * Runs one of five main-thread actions chosen by step. Steps 0, 2, 3 and any other value send
 * eventSink a BillingResponse with code 1, 7, 9 and 8 respectively, each with 99 as third
 * argument, while step 1 reruns connectAndQuery for retryConnection.
 */
package app.dispatch;

import app.constants.BillingResponse;

public final class ErrorNotifyTask implements Runnable {
    public final int step;
    public final BillingManager client;

    public ErrorNotifyTask(BillingManager client, int step) {
        this.step = step;
        this.client = client;
    }

    @Override
    public final void run() {
        switch (this.step) {
            case 0:
                this.client.eventSink.onError(new BillingResponse(1, "Client is not ready yet", 99));
                break;
            case 1:
                // An exception thrown here, such as for an empty product list, surfaces on the
                // main thread.
                this.client.connectAndQuery();
                break;
            case 2:
                this.client.eventSink.onError(new BillingResponse(7, "Warning: purchase can not be acknowledged because the state is PENDING. Please acknowledge the purchase later", 99));
                break;
            case 3:
                this.client.eventSink.onError(new BillingResponse(9, "No product found", 99));
                break;
            default:
                this.client.eventSink.onError(new BillingResponse(8, "Billing client is not ready yet", 99));
                break;
        }
    }
}
