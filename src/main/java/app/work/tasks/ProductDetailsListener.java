/*
 * Billing callback for one product-details query. A failed reply posts a ResponseNotifyTask and an
 * empty one an ErrorNotifyTask, both through BillingManager.mainHandler. A good reply maps each
 * product into manager.knownSkus, then asks for the existing purchases of the same type.
 */
package app.work.tasks;

import app.dispatch.BillingManager;
import app.dispatch.ErrorNotifyTask;
import app.dispatch.ProductDetailsMapper;
import app.dispatch.PurchaseUpdateListener;
import app.dispatch.ResponseNotifyTask;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Product details reply for one product type: the products found become known skus, then the
 * purchases of that type are queried. No product posts "No product found"; a failed reply posts
 * its billing error.
 */
public final class ProductDetailsListener implements ProductDetailsResponseListener {
    public final int kind;
    public final BillingManager manager;
    public final String productType;
    public final List products;

    public ProductDetailsListener(int kind, BillingManager manager, String productType, List products) {
        this.kind = kind;
        this.manager = manager;
        this.productType = productType;
        this.products = products;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List list) {
        // Any code other than 0, the library's OK code, counts as a failure.
        if (billingResult.getResponseCode() != 0) {
            BillingManager.mainHandler().post(new ResponseNotifyTask(manager, billingResult, 8));
        } else if (list.isEmpty()) {
            BillingManager.mainHandler().post(new ErrorNotifyTask(manager, 3));
        } else {
            // The products are recorded first; the purchase query starts only after they are in
            // knownSkus.
            manager.knownSkus.addAll((List) list.stream().map(new ProductDetailsMapper(manager)).collect(Collectors.toList()));
            // "subs" passes 2 to the purchase listener and any other type passes 1, so
            // subscription and one-time purchases are handled apart.
            manager.billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(productType).build(),
                    new PurchaseUpdateListener(manager, "subs".equals(productType) ? 2 : 1));
        }
    }
}
