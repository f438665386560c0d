package app.dispatch;

import com.android.billingclient.api.QueryProductDetailsParams;

import product.ProductHolder;

import java.util.function.Function;

/**
 * Mode 0 reads the product id of a query product; other modes read ProductHolder.productId.
 */
public final class ProductIdExtractor implements Function {
    public final int mode;

    public ProductIdExtractor(int i) {
        this.mode = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                return ((QueryProductDetailsParams.Product) obj).zza();
            default:
                return ((ProductHolder) obj).productId;
        }
    }
}
