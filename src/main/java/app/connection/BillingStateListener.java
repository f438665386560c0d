/*
 * Manages the billing client's connection for BillingManager. On a successful setup it marks the
 * service connected and queries product details for each non-empty product list, in-app first and
 * then subscriptions. A failed setup or a lost service is handed to
 * BillingManager.retryConnection.
 */
package app.connection;

import app.dispatch.BillingManager;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import java.util.List;

/**
 * Connection callback of the billing manager: once connected it queries the in-app and
 * subscription products; a failed setup or a lost service retries with a growing delay.
 */
public final class BillingStateListener implements BillingClientStateListener {
    public final BillingManager manager;
    public final List inAppProducts;
    public final List subsProducts;

    public BillingStateListener(BillingManager manager, List inAppProducts, List subsProducts) {
        this.manager = manager;
        this.inAppProducts = inAppProducts;
        this.subsProducts = subsProducts;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        // Response code 0 is the billing library's OK. Any other code leaves serviceConnected
        // unchanged and starts a retry.
        if (billingResult.getResponseCode() != 0) {
            BillingManager.retryConnection(manager);
            return;
        }
        manager.serviceConnected = true;
        if (!inAppProducts.isEmpty()) BillingManager.queryProductDetails(manager, "inapp", inAppProducts);
        if (!subsProducts.isEmpty()) BillingManager.queryProductDetails(manager, "subs", subsProducts);
    }

    @Override
    public final void onBillingServiceDisconnected() {
        manager.serviceConnected = false;
        // serviceConnected is cleared before the check. A retry starts only if the client also
        // reports that it is not ready.
        if (!manager.billingClient.isReady()) BillingManager.retryConnection(manager);
    }
}
