/*
 * Combines a purchase with its product holder and caches a few of its values.
 */
package product;

import com.android.billingclient.api.Purchase;

/**
 * A purchase paired with the known product it is for; confirmed once Play has it acknowledged.
 */
public final class PurchaseHolder {
    public final int type;
    public final String productId;
    public final boolean confirmed;
    public final ProductHolder product;
    public final Purchase purchase;

    public PurchaseHolder(ProductHolder product, Purchase purchase) {
        this.product = product;
        this.purchase = purchase;
        // Type and productId are read from product, which must be non-null.
        this.type = product.type;
        this.productId = product.productId;
        // Read once here; a later acknowledgement does not change this holder.
        this.confirmed = purchase.isAcknowledged();
    }
}
