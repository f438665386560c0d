package app.listeners;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.dispatch.BillingManager;
import app.dispatch.SkuMatcher;
import product.ProductHolder;

import galdavio.shahjaleel.activity.BillingConnectorActivity;
import galdavio.shahjaleel.activity.WebActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.galdavio.shahjaleel.R;
import com.google.common.collect.ImmutableList;

import java.util.Optional;

/**
 * One listener class serves several buttons of BillingConnectorActivity, chosen by mode: 1 starts
 * a purchase of activity.productId, 2 opens the terms page, and 0 or any other value closes the
 * activity.
 */
public final class BillingClickListener implements View.OnClickListener {
    public final BillingConnectorActivity activity;
    public final int mode;

    public BillingClickListener(BillingConnectorActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.activity.finish();
                return;
            case 1:
                BillingManager billingManager = this.activity.billingManager;
                String sku = this.activity.productId;
                // If canPurchase rejects the SKU, or it is not among knownSkus, the click does
                // nothing and reports nothing.
                if (billingManager.canPurchase(sku)) {
                    Optional result = billingManager.knownSkus.stream().filter(new SkuMatcher(sku, 0)).findFirst();
                    if (result.isPresent()) {
                        ImmutableList productDetailsList;
                        ProductDetails productDetails = ((ProductHolder) result.get()).productDetails;
                        // Only "subs" products with offer details take the first-offer path; every
                        // other product keeps whatever token its one-time offer supplies, which may be none.
                        if (productDetails.getProductType().equals("subs") && productDetails.getSubscriptionOfferDetails() != null) {
                            // Subscriptions are bought with the token of their first offer
                            BillingFlowParams.ProductDetailsParams.Builder subscriptionBuilder = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails);
                            // An empty offer list throws, and it is not caught in onClick.
                            String offerToken = productDetails.getSubscriptionOfferDetails().get(0).getOfferToken();
                            productDetailsList = ImmutableList.of(subscriptionBuilder.setOfferToken(offerToken).build());
                        } else {
                            BillingFlowParams.ProductDetailsParams.Builder builder = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails);
                            productDetailsList = ImmutableList.of(builder.build());
                        }
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsList).build();
                        BillingClient billingClient = billingManager.billingClient;
                        // The result comes back through the client's purchases-updated listener.
                        billingClient.launchBillingFlow(this.activity, billingFlowParams);
                    }
                }
                return;
            case 2:
                AppCompatActivity hostActivity = this.activity;
                // Opens the terms page in WebActivity with a localized title and no launch
                // options.
                Intent intent = new Intent(hostActivity, WebActivity.class);
                intent.putExtra("web_url", "https://app-site.example/media/terms.php");
                intent.putExtra("page_title", hostActivity.getResources().getString(R.string.terms_and_conditions));
                ContextCompat.startActivity(hostActivity, intent, null);
                return;
            default:
                this.activity.finish();
        }
    }
}
