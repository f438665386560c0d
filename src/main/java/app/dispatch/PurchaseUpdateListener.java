/*
 * Receives Play Billing callbacks for a BillingManager. Purchase updates with response OK go to
 * processPurchases with code 3 on the non-restore path; response codes 1 to 8 are posted to the
 * main thread as a ResponseNotifyTask whose step is the code minus one, and any other code is
 * dropped. OK query-purchase results go to processPurchases on the restore path, with code 1 for
 * mode 1 and code 2 for other modes.
 */
package app.dispatch;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public final class PurchaseUpdateListener implements PurchasesUpdatedListener, PurchasesResponseListener {
    public final int mode;
    public final BillingManager handler;

    public PurchaseUpdateListener(BillingManager handler, int mode) {
        this.mode = mode;
        this.handler = handler;
    }

    /**
     * mode is not read here, so every instance handles updates the same way.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List list) {
        BillingManager billingManager = this.handler;
        billingManager.getClass();
        switch (billingResult.getResponseCode()) {
            case 0:
                // An OK result with a null list posts nothing.
                if (list != null) {
                    billingManager.processPurchases(3, list, false);
                    return;
                }
                return;
            // Example: USER_CANCELED (1) becomes step 0, which ResponseNotifyTask turns into
            // BillingResponse code 10; ITEM_ALREADY_OWNED (7) becomes step 6 and code 16.
            case 1:
                BillingManager.mainHandler().post(new ResponseNotifyTask(billingManager, billingResult, 0));
                return;
            case 2:
                BillingManager.mainHandler().post(new ResponseNotifyTask(billingManager, billingResult, 1));
                return;
            case 3:
                BillingManager.mainHandler().post(new ResponseNotifyTask(billingManager, billingResult, 2));
                return;
            case 4:
                BillingManager.mainHandler().post(new ResponseNotifyTask(billingManager, billingResult, 3));
                return;
            case 5:
                BillingManager.mainHandler().post(new ResponseNotifyTask(billingManager, billingResult, 4));
                return;
            case 6:
                BillingManager.mainHandler().post(new ResponseNotifyTask(billingManager, billingResult, 5));
                return;
            case 7:
                BillingManager.mainHandler().post(new ResponseNotifyTask(billingManager, billingResult, 6));
                return;
            case 8:
                BillingManager.mainHandler().post(new ResponseNotifyTask(billingManager, billingResult, 7));
                return;
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            // Negative codes such as SERVICE_DISCONNECTED (-1), and NETWORK_ERROR (12), also land
            // here and produce no notice.
            default:
                return;
        }
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        // The instance BillingManager creates uses mode 0, which takes the default branch here.
        switch (this.mode) {
            case 1:
                BillingManager billingManager = this.handler;
                billingManager.getClass();
                // Non-OK results are dropped with no notice; an empty list still reaches
                // processPurchases, which then posts a RestoreTask with no purchases.
                if (billingResult.getResponseCode() != 0) {
                    return;
                }
                list.isEmpty();
                billingManager.processPurchases(1, list, true);
                return;
            default:
                BillingManager billingManager2 = this.handler;
                billingManager2.getClass();
                if (billingResult.getResponseCode() != 0) {
                    return;
                }
                list.isEmpty();
                billingManager2.processPurchases(2, list, true);
                return;
        }
    }
}
