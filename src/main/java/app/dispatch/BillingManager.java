package app.dispatch;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.work.q_2;

import app.callback.ContextHelper;
import app.connection.BillingStateListener;
import app.data.ObjectPair;
import app.misc.MultiHandler;
import app.work.tasks.ProductDetailsListener;

import billing.ClientOptions;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.l_2;
import com.android.billingclient.api.p;
import com.android.billingclient.api.t_2;
import com.android.billingclient.api.x_2;
import com.android.billingclient.api.z_2;
import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzb;

import common.AcknowledgeParams;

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

import org.json.JSONObject;

/**
 * Wraps the billing client. It connects, queries product details, processes and acknowledges
 * purchases, and reports results on the main thread through eventSink.
 */
public final class BillingManager {
    public final String appKey;
    public boolean autoAcknowledge;
    public final com.android.billingclient.api.b_2 billingClient;

    public PagerCallback eventSink;
    public final ArrayList knownSkus;
    public final ArrayList pendingPurchases;
    public final ArrayList productsList;
    public long retryDelayMs;
    public boolean serviceConnected;

    public List skuList;

    /**
     * Retry delay starts at one second. A null context throws before the billing client is
     * created.
     */
    public BillingManager(Context context, String str) {
        this.retryDelayMs = 1000L;
        this.productsList = new ArrayList();
        this.knownSkus = new ArrayList();
        this.pendingPurchases = new ArrayList();
        this.autoAcknowledge = false;
        this.serviceConnected = false;
        ClientOptions clientOptions = new ClientOptions(7);
        PurchaseUpdateListener purchaseUpdateListener = new PurchaseUpdateListener(this, 0);
        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        this.billingClient = new com.android.billingclient.api.b_2(clientOptions, context, purchaseUpdateListener);
        this.appKey = str;
    }

    /**
     * Rejects an empty list and a list that mixes product types, with play_pass_subs left out of
     * the type check. For example, inapp with play_pass_subs passes, while inapp with subs throws.
     * Every failure after validation still calls the listener with an empty list.
     */
    public static void queryProductDetails(BillingManager manager, String str, List list) {
        manager.getClass();
        ContextHelper contextHelper = new ContextHelper();
        if (list == null || list.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
        HashSet hashSet = new HashSet();
        Iterator it = list.iterator();
        while (true) {
            boolean z = false;
            if (!it.hasNext()) {
                break;
            }
            String str2 = ((p) it.next()).b;
            if (!"play_pass_subs".equals(str2)) {
                z = true;
            }
            if (z) {
                hashSet.add(str2);
            }
        }
        if (hashSet.size() > 1) {
            throw new IllegalArgumentException("All products should be of the same product type.");
        }
        contextHelper.target = zzai.zzj(list);
        MultiHandler multiHandler = new MultiHandler(contextHelper);
        com.android.billingclient.api.b_2 client = manager.billingClient;
        ProductDetailsListener detailsListener = new ProductDetailsListener(2, manager, str, list);
        if (!client.b()) {
            com.android.billingclient.api.h_2 result = z_2.l;
            client.j(x_2.a(2, 7, result));
            detailsListener.onResult(result, new ArrayList());
        } else if (!client.q) {
            zzb.zzk("BillingClient", "Querying product details is not supported.");
            com.android.billingclient.api.h_2 result2 = z_2.r;
            client.j(x_2.a(20, 7, result2));
            detailsListener.onResult(result2, new ArrayList());
        } else if (client.i(new t_2(client, multiHandler, detailsListener, 0), 30000L, new q_2(6, client, detailsListener), client.f()) == null) {
            com.android.billingclient.api.h_2 h = client.h();
            client.j(x_2.a(25, 7, h));
            detailsListener.onResult(h, new ArrayList());
        }
    }

    /**
     * Each retry doubles the delay, capped at 900000 ms: 1000, 2000, 4000 and so on. Nothing here
     * resets it.
     */
    public static void retryConnection(BillingManager manager) {
        manager.getClass();
        mainHandler().postDelayed(new ErrorNotifyTask(manager, 1), manager.retryDelayMs);
        manager.retryDelayMs = Math.min(manager.retryDelayMs * 2, 900000L);
    }

    /**
     * Builds a new Handler on every call; all posts run on the main looper.
     */
    public static Handler mainHandler() {
        return new Handler(Looper.getMainLooper());
    }

    /**
     * When not ready, a not-ready error is posted. An sku that matches no known product posts a
     * dispatch task and returns false. A null sku skips the lookup.
     */
    public final boolean canPurchase(String str) {
        if (!isReady()) {
            mainHandler().post(new ErrorNotifyTask(this, 0));
        } else {
            int i = Build.VERSION.SDK_INT;
            // The stream calls below need API 24, so older devices always get false.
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

    public final void connectAndQuery() {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        List list = this.skuList;
        // An empty sku list is normalised to null.
        if (list == null || list.isEmpty()) {
            this.skuList = null;
        } else {
            for (String str : (List<String>) this.skuList) {
                ObjectPair pair = new ObjectPair();
                pair.primary = str;
                pair.secondary = "subs";
                arrayList2.add(pair.buildParams());
            }
        }
        ArrayList arrayList3 = this.productsList;
        arrayList3.addAll(arrayList);
        arrayList3.addAll(arrayList2);
        // Throws when the combined list is empty or holds entries that are equal by equals().
        if (arrayList3.isEmpty()) {
            throw new IllegalArgumentException("At least one list of consumables, non-consumables or subscriptions is needed");
        } else if (arrayList3.size() != arrayList3.stream().distinct().count()) {
            throw new IllegalArgumentException("The product id must appear only once in a list. Also, it must not be in different lists");
        } else if (this.billingClient.b()) {
        } else {
            this.billingClient.e(new BillingStateListener(this, arrayList, arrayList2));
        }
    }

    /**
     * subs maps to kind 3 and inapp to kind 2. Any other type throws, and a null type throws at
     * getClass().
     */
    public final ProductHolder toProductInfo(l_2 productDetails) {
        String str = productDetails.d;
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
     * Ready needs the connected flag, a connected client and at least one known sku.
     */
    public final boolean isReady() {
        this.billingClient.getClass();
        return this.serviceConnected && this.billingClient.b() && !this.knownSkus.isEmpty();
    }

    /**
     * Keeps purchases that pass signature checks and pairs each of their product ids with a known
     * sku, dropping unknown ids. Results are posted to the main thread, as a restore when z is
     * true and as a step-1 task otherwise, then queued as pending.
     */
    public final void processPurchases(int i, List list, boolean z) {
        ArrayList arrayList = new ArrayList();
        for (Purchase purchase : (List<Purchase>) (List) list.stream().filter(new PurchaseFilter(this, 0)).collect(Collectors.toList())) {
            ArrayList productList = purchase.d();
            for (int i1 = 0; i1 < productList.size(); i1++) {
                String str = (String) productList.get(i1);
                Optional optional = this.knownSkus.stream().filter(new SkuMatcher(str, 2)).findFirst();
                if (optional.isPresent()) {
                    l_2 details = ((ProductHolder) optional.get()).details;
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
            // Auto-acknowledge applies only to purchases not of type 1 whose product canPurchase
            // accepts, and canPurchase may itself post errors.
            if (this.autoAcknowledge && holder.type != 1 && canPurchase(holder.productId)) {
                int ordinal = EnumHelper.ordinal(holder.type);
                if (ordinal != 1 && ordinal != 2) {
                    continue;
                }
                Purchase purchase = holder.purchase;
                // A missing state counts as 1 and a missing acknowledged flag as true, so absent
                // fields skip acknowledgement.
                int purchaseState = purchase.c.optInt("purchaseState", 1);
                JSONObject json = purchase.c;
                // A purchase state of 4 means the purchase is still pending.
                if (purchaseState != 4) {
                    if (!json.optBoolean("acknowledged", true)) {
                        // Falls back to purchaseToken. optString never returns null here, so a
                        // missing token arrives as an empty string and is rejected below.
                        String token = json.optString("token", json.optString("purchaseToken"));
                        if (token == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        AcknowledgeParams params = new AcknowledgeParams();
                        params.purchaseToken = token;
                        com.android.billingclient.api.b_2 client = this.billingClient;
                        com.applovin.impl.sdk.ad.d_2 listener = new com.applovin.impl.sdk.ad.d_2(12, this, holder);
                        // Each failure path records a code and still calls the listener with the
                        // result.
                        if (!client.b()) {
                            com.android.billingclient.api.h_2 result = z_2.l;
                            client.j(x_2.a(2, 3, result));
                            listener.e(result);
                        } else if (TextUtils.isEmpty(params.purchaseToken)) {
                            zzb.zzk("BillingClient", "Please provide a valid purchase token.");
                            com.android.billingclient.api.h_2 result2 = z_2.i;
                            client.j(x_2.a(26, 3, result2));
                            listener.e(result2);
                        } else if (!client.l) {
                            com.android.billingclient.api.h_2 result3 = z_2.b;
                            client.j(x_2.a(27, 3, result3));
                            listener.e(result3);
                        } else if (client.i(new t_2(client, params, listener, 4), 30000L, new q_2(8, client, listener), client.f()) == null) {
                            com.android.billingclient.api.h_2 h = client.h();
                            client.j(x_2.a(25, 3, h));
                            listener.e(h);
                        }
                    }
                    continue;
                }
                // A pending purchase is not acknowledged; a warning is posted instead.
                if (json.optInt("purchaseState", 1) != 4) {
                    continue;
                }
                mainHandler().post(new ErrorNotifyTask(this, 2));
            }
        }
    }
}
