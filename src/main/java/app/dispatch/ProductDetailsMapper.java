/*
 * Adapts BillingManager.toProductInfo to a stream Function, turning each ProductDetails into a
 * ProductHolder; unknown product types throw just as they do there.
 */
package app.dispatch;

import com.android.billingclient.api.ProductDetails;

import java.util.function.Function;

public final class ProductDetailsMapper implements Function {
    public final BillingManager manager;

    public ProductDetailsMapper(final BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public final Object apply(Object obj) {
        return this.manager.toProductInfo((ProductDetails) obj);
    }
}
