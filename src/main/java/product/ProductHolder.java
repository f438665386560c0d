/*
 * Pairs a Play ProductDetails with a numeric type code.
 */
package product;

import com.android.billingclient.api.ProductDetails;

/**
 * A product the billing client knows: its type (2 in-app, 3 subscription) and Play details.
 */
public final class ProductHolder {
    public final int type;
    public final String productId;
    public final ProductDetails productDetails;

    public ProductHolder(int type, ProductDetails productDetails) {
        this.type = type;
        this.productDetails = productDetails;
        // Read from the details at construction, so productDetails must be non-null.
        this.productId = productDetails.getProductId();
    }
}
