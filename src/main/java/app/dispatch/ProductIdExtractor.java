package app.dispatch;

import com.android.billingclient.api.p;

import product.ProductHolder;

import java.util.function.Function;

/**
 * Mode 0 reads field a of a p object; other modes read ProductHolder.productId.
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
                return ((p) obj).a;
            default:
                return ((ProductHolder) obj).productId;
        }
    }
}
