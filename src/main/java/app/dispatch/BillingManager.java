/*
 * Drives a Play Billing client for subscription products. connectAndQuery builds the product list
 * from skuList and starts a connection, retryConnection reschedules it with backoff, and purchases
 * arriving through PurchaseUpdateListener reach processPurchases. There they pass a signature
 * check, are matched against knownSkus, handed to a RestoreTask and, with autoAcknowledge on,
 * acknowledged. Every notice to eventSink is posted to the main thread through mainHandler, so
 * eventSink must be set before any posted task runs.
 */
package app.dispatch;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.connection.BillingStateListener;
import app.work.tasks.ProductDetailsListener;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;

import events.PagerCallback;

import product.ProductHolder;
import product.PurchaseHolder;

import support.EnumHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;


public final class BillingManager {
    public final String appKey;
    /**
     * Off by default; when on, processPurchases acknowledges eligible purchases itself.
     */
    public boolean autoAcknowledge;
    public final BillingClient billingClient;

    public PagerCallback eventSink;
    /**
     * Holds ProductHolder entries; SkuMatcher lookups against it decide which purchase SKUs are
     * kept, and isReady needs it non-empty.
     */
    public final ArrayList knownSkus;
    /**
     * Gains every PurchaseHolder that processPurchases builds, acknowledged or not.
     */
    public final ArrayList pendingPurchases;
    /**
     * Appended to by each connectAndQuery call rather than replaced.
     */
    public final ArrayList productsList;
    /**
     * Delay before the next reconnect; starts at 1000 ms and doubles after each scheduled retry.
     */
    public long retryDelayMs;
    public boolean serviceConnected;

    public List skuList;

    /**
     * Pending purchases are enabled and PurchaseUpdateListener in mode 0 receives all purchase
     * updates; a null context throws before any client is built.
     */
    public BillingManager(Context context, String str) {
        this.retryDelayMs = 1000L;
        this.productsList = new ArrayList();
        this.knownSkus = new ArrayList();
        this.pendingPurchases = new ArrayList();
        this.autoAcknowledge = false;
        this.serviceConnected = false;
        PurchaseUpdateListener purchaseUpdateListener = new PurchaseUpdateListener(this, 0);
        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        this.billingClient = BillingClient.newBuilder(context).enablePendingPurchases().setListener(purchaseUpdateListener).build();
        this.appKey = str;
    }

    /**
     * Starts an asynchronous product-details query; the results arrive in ProductDetailsListener
     * mode 2 together with str and the original product list.
     */
    public static void queryProductDetails(BillingManager manager, String str, List list) {
        manager.getClass();
        QueryProductDetailsParams multiHandler = QueryProductDetailsParams.newBuilder().setProductList(list).build();
        BillingClient client = manager.billingClient;
        ProductDetailsListener detailsListener = new ProductDetailsListener(2, manager, str, list);
        client.queryProductDetailsAsync(multiHandler, detailsListener);
    }

    /**
     * Schedules connectAndQuery on the main thread after the current delay, then doubles the delay
     * up to a 900000 ms cap: 1000, 2000, 4000 up to 512000 on the tenth retry, then 900000 from
     * the eleventh on.
     */
    public static void retryConnection(BillingManager manager) {
        manager.getClass();
        mainHandler().postDelayed(new ErrorNotifyTask(manager, 1), manager.retryDelayMs);
        manager.retryDelayMs = Math.min(manager.retryDelayMs * 2, 900000L);
    }

    /**
     * A new Handler per call, but all on the main looper, so posted tasks run on the UI thread in
     * posting order.
     */
    public static Handler mainHandler() {
        return new Handler(Looper.getMainLooper());
    }

    /**
     * Returns true only when the client is ready, the device runs API 24 or newer, and str is null
     * or names a product in knownSkus. When not ready it posts an ErrorNotifyTask step 0 error,
     * for an unknown str it posts a DispatchTask step 0, and on older devices it returns false
     * with no notice.
     */
    public final boolean canPurchase(String str) {
        if (!isReady()) {
            mainHandler().post(new ErrorNotifyTask(this, 0));
        } else {
            int i = Build.VERSION.SDK_INT;
            // The java.util.stream calls in this class need API level 24.
            if (i < 24) {
                return false;
            }
            if (str == null || !this.knownSkus.stream().noneMatch(new SkuMatcher(str, 1))) {
                return isReady();
            } else {
                mainHandler().post(new DispatchTask(0, this, str));
            }
        }
        return false;
    }

    /**
     * Each id in skuList becomes a subs product, and a null or empty skuList is set to null. The
     * merged productsList must be non-empty and free of duplicates, or an IllegalArgumentException
     * is thrown. A connection starts only when the client is not already ready, and
     * BillingStateListener receives both product lists.
     */
    public final void connectAndQuery() {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        List list = this.skuList;
        if (list == null || list.isEmpty()) {
            this.skuList = null;
        } else {
            for (String str : (List<String>) this.skuList) {
                arrayList2.add(QueryProductDetailsParams.Product.newBuilder().setProductId(str).setProductType("subs").build());
            }
        }
        ArrayList arrayList3 = this.productsList;
        arrayList3.addAll(arrayList);
        arrayList3.addAll(arrayList2);
        if (arrayList3.isEmpty()) {
            throw new IllegalArgumentException("At least one list of consumables, non-consumables or subscriptions is needed");
        } else if (arrayList3.size() != arrayList3.stream().distinct().count()) {
            throw new IllegalArgumentException("The product id must appear only once in a list. Also, it must not be in different lists");
        } else if (this.billingClient.isReady()) {
        } else {
            this.billingClient.startConnection(new BillingStateListener(this, arrayList, arrayList2));
        }
    }

    /**
     * Maps the product type to the ProductHolder type code: subs gives 3, inapp gives 2, any other
     * type throws, and the getClass call throws on a null type.
     */
    public final ProductHolder toProductInfo(ProductDetails productDetails) {
        String str = productDetails.getProductType();
        str.getClass();
        int i;
        if (!str.equals("subs")) {
            if (!str.equals("inapp")) {
                throw new IllegalStateException("Product type is not implemented correctly");
            }
            i = 2;
        } else {
            i = 3;
        }
        return new ProductHolder(i, productDetails);
    }

    /**
     * serviceConnected is a flag separate from the client's own isReady; both must hold and
     * knownSkus must be non-empty.
     */
    public final boolean isReady() {
        this.billingClient.getClass();
        return this.serviceConnected && this.billingClient.isReady() && !this.knownSkus.isEmpty();
    }

    /**
     * Keeps only purchases that pass PurchaseFilter mode 0; each of their SKUs found in knownSkus
     * becomes one PurchaseHolder, so a purchase with two known SKUs yields two holders and unknown
     * SKUs are dropped. z picks the RestoreTask, step 0 when true and step 1 otherwise, and i is
     * passed only on the z path.
     */
    public final void processPurchases(int i, List list, boolean z) {
        ArrayList arrayList = new ArrayList();
        for (Purchase purchase : (List<Purchase>) (List) list.stream().filter(new PurchaseFilter(this, 0)).collect(Collectors.toList())) {
            ArrayList productList = purchase.getSkus();
            for (int i1 = 0; i1 < productList.size(); i1++) {
                String str = (String) productList.get(i1);
                Optional optional = this.knownSkus.stream().filter(new SkuMatcher(str, 2)).findFirst();
                if (optional.isPresent()) {
                    ProductDetails details = ((ProductHolder) optional.get()).productDetails;
                    arrayList.add(new PurchaseHolder(toProductInfo(details), purchase));
                }
            }
        }
        if (z) {
            mainHandler().post(new RestoreTask(this, i, arrayList));
        } else {
            mainHandler().post(new RestoreTask(this, arrayList, 1));
        }
        this.pendingPurchases.addAll(arrayList);
        for (PurchaseHolder holder : (ArrayList<PurchaseHolder>) arrayList) {
            // Needs autoAcknowledge, a type other than 1 and a passing canPurchase, which may
            // itself post an error; after that only ordinals 1 and 2 go on.
            if (this.autoAcknowledge && holder.type != 1 && canPurchase(holder.productId)) {
                int ordinal = EnumHelper.ordinal(holder.type);
                if (ordinal != 1 && ordinal != 2) {
                    continue;
                }
                Purchase purchase = holder.purchase;
                int purchaseState = purchase.getPurchaseState();
                // A purchase state of 2 means the purchase is still pending.
                if (purchaseState != 2) {
                    // Purchases already acknowledged are skipped, so only unacknowledged ones get
                    // an acknowledge call.
                    if (!purchase.isAcknowledged()) {
                        // Falls back to purchaseToken. A missing token arrives as an empty string
                        // and is rejected by the client.
                        String token = purchase.getPurchaseToken();
                        if (token == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build();
                        BillingClient client = this.billingClient;
                        com.applovin.impl.sdk.ad.d_2 listener = new com.applovin.impl.sdk.ad.d_2(12, this, holder);
                        // Each failure path still calls the listener with the result.
                        client.acknowledgePurchase(params, listener);
                    }
                    continue;
                }
                if (purchase.getPurchaseState() != 2) {
                    continue;
                }
                // A pending purchase is not acknowledged; a warning is posted instead.
                mainHandler().post(new ErrorNotifyTask(this, 2));
            }
        }
    }
}
