/*
 * Applies purchases handed over by BillingManager.processPurchases to the hosting
 * BillingConnectorActivity. In step 0 the first confirmed purchase whose product id matches the
 * activity's, ignoring case, hides the purchase view, marks the activity restored, submits the
 * stored order through DispatchHolder and shows a toast. Step 1 and other values only check that
 * eventSink is set.
 */
package app.dispatch;

import android.view.View;
import android.widget.Toast;

import galdavio.shahjaleel.activity.BillingConnectorActivity;

import events.PagerCallback;

import java.util.ArrayList;
import java.util.List;

import product.PurchaseHolder;

import transaction.DispatchHolder;

public final class RestoreTask implements Runnable {
    public final int step;
    public final BillingManager manager;
    public final List purchases;

    // The step argument is ignored here; this task always restores.
    public RestoreTask(BillingManager manager, int step, ArrayList purchases) {
        this.step = 0;
        this.manager = manager;
        this.purchases = purchases;
    }

    @Override
    public final void run() {
        switch (this.step) {
            case 0:
                PagerCallback callback = this.manager.eventSink;
                callback.getClass();
                for (PurchaseHolder holder : (List<PurchaseHolder>) this.purchases) {
                    String productId = holder.productId;
                    Object entity = callback.host;
                    // Setting purchaseRestored inside the loop lets this fire at most once per
                    // activity, even across separate tasks; eventSink.host must be a
                    // BillingConnectorActivity or the cast throws.
                    if (!((BillingConnectorActivity) entity).purchaseRestored && productId.equalsIgnoreCase(((BillingConnectorActivity) entity).productId) && holder.confirmed) {
                        BillingConnectorActivity activity = (BillingConnectorActivity) callback.host;
                        // Hidden, the view keeps its layout space.
                        activity.purchaseView.setVisibility(View.INVISIBLE);
                        activity.purchaseRestored = true;
                        new DispatchHolder(activity, 7).submitTransaction(((BillingConnectorActivity) callback.host).orderId, ((BillingConnectorActivity) callback.host).orderTitle, ((BillingConnectorActivity) callback.host).orderAmount, ((BillingConnectorActivity) callback.host).orderUser, ((BillingConnectorActivity) callback.host).orderNote);
                        Toast.makeText((BillingConnectorActivity) callback.host, "The previous purchase was successfully restored.", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            case 1:
                this.manager.eventSink.getClass();
                return;
            default:
                this.manager.eventSink.getClass();
                return;
        }
    }

    /**
     * Keeps the given step, so step 1 from processPurchases does nothing beyond the eventSink null
     * check.
     */
    public RestoreTask(BillingManager manager, List list, int i) {
        this.step = i;
        this.manager = manager;
        this.purchases = list;
    }
}
