/*
 * Receives the Play Billing acknowledge reply for one purchase and hands the outcome to the main
 * thread by posting a task on the billing manager's main handler.
 */
package com.applovin.impl.sdk.ad;

import app.dispatch.BillingManager;
import app.dispatch.DispatchTask;
import app.dispatch.ResponseNotifyTask;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

/**
 * Acknowledge reply for one purchase (kind 12): success records the purchase on the screen (DispatchTask kind 1), a failure
 * posts the billing error with the acknowledge-error code.
 */
public final class d_2 implements AcknowledgePurchaseResponseListener {
    public final int kind;
    public final BillingManager manager;
    public final Object holder;

    public d_2(int kind, BillingManager manager, Object holder) {
        this.kind = kind;
        this.manager = manager;
        this.holder = holder;
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // Response code 0 is BillingResponseCode.OK in the billing library; every other code,
        // including cancellations and service errors, takes the failure branch.
        if (billingResult.getResponseCode() == 0) {
            BillingManager.mainHandler().post(new DispatchTask(1, manager, holder));
        } else {
            BillingManager.mainHandler().post(new ResponseNotifyTask(manager, billingResult, 9));
        }
    }
}
