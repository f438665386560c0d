/*
 * Stream predicate that keeps a ProductHolder when its productId exactly equals sku,
 * case-sensitive; every mode runs the same comparison, so the mode value changes nothing. A null
 * sku matches nothing, and a null productId throws.
 */
package app.dispatch;

import product.ProductHolder;

import java.util.function.Predicate;

public final class SkuMatcher implements Predicate {
    public final int mode;

    public final String sku;

    public SkuMatcher(String sku, int mode) {
        this.mode = mode;
        this.sku = sku;
    }

    @Override
    public final boolean test(Object productInfo) {
        switch (mode) {
            case 0:
                String targetSku = sku;
                return ((ProductHolder) productInfo).productId.equals(targetSku);
            case 1:
                String targetSku1 = sku;
                return ((ProductHolder) productInfo).productId.equals(targetSku1);
            default:
                String targetSku2 = sku;
                return ((ProductHolder) productInfo).productId.equals(targetSku2);
        }
    }
}
