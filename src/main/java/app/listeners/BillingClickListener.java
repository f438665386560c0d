package app.listeners;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.dispatch.BillingManager;
import app.dispatch.SkuMatcher;
import app.data.RemoveCallback;
import app.tasks.ViewInflater;
import app.model.ProductHolder;
import app.collect.ListFactory;
import app.collect.ProductDetailsList;
import app.compat.ActivityLauncher;

import galdavio.shahjaleel.activity.BillingConnectorActivity;
import galdavio.shahjaleel.activity.WebActivity;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.b_2;
import com.android.billingclient.api.d_2;
import com.android.billingclient.api.e_2;
import com.android.billingclient.api.k_2;
import com.android.billingclient.api.t_2;
import com.android.billingclient.api.u_2;
import com.android.billingclient.api.x_2;
import com.android.billingclient.api.z_2;
import com.galdavio.shahjaleel.R;
import com.google.android.gms.internal.play_billing.zzaa;
import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzan;
import com.google.android.gms.internal.play_billing.zzb;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * One listener class serves several buttons of BillingConnectorActivity, chosen by mode: 1 starts
 * a purchase of activity.sku, 2 opens the terms page, and 0 or any other value closes the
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
                String sku = this.activity.sku;
                // If canPurchase rejects the SKU, or it is not among knownSkus, the click does
                // nothing and reports nothing.
                if (billingManager.canPurchase(sku)) {
                    Optional result = billingManager.knownSkus.stream().filter(new SkuMatcher(sku, 0)).findFirst();
                    if (result.isPresent()) {
                        ProductDetailsList productDetailsList;
                        ProductDetails productDetails = ((ProductHolder) result.get()).productDetails;
                        // Only "subs" products with a non-null h take the first-offer path; every
                        // other product keeps whatever token a() supplied, which may be none.
                        if (productDetails.d.equals("subs") && productDetails.h != null) {
                            // Subscriptions are bought with the token of their first offer
                            RemoveCallback subscriptionBuilder = new RemoveCallback((byte) 0, 2);
                            subscriptionBuilder.first = productDetails;
                            if (productDetails.a() != null) {
                                String offerToken = productDetails.a().a;
                                if (offerToken != null) subscriptionBuilder.second = offerToken;
                            }
                            // This replaces any token taken from a() above. An empty h list or an
                            // empty token throws, and neither is caught in onClick.
                            String offerToken = ((k_2) productDetails.h.get(0)).a;
                            if (TextUtils.isEmpty(offerToken)) throw new IllegalArgumentException("offerToken can not be empty");
                            subscriptionBuilder.second = offerToken;
                            zzaa.zzc((ProductDetails) subscriptionBuilder.first, "ProductDetails is required for constructing ProductDetailsParams.");
                            // The offer token is demanded only when h is non-null, so products
                            // without h pass with no token.
                            if (((ProductDetails) subscriptionBuilder.first).h != null) zzaa.zzc((String) subscriptionBuilder.second, "offerToken is required for constructing ProductDetailsParams for subscriptions.");
                            productDetailsList = ListFactory.of(new d_2(subscriptionBuilder));
                        } else {
                            RemoveCallback builder = new RemoveCallback((byte) 0, 2);
                            builder.first = productDetails;
                            if (productDetails.a() != null) {
                                String offerToken = productDetails.a().a;
                                if (offerToken != null) builder.second = offerToken;
                            }
                            zzaa.zzc((ProductDetails) builder.first, "ProductDetails is required for constructing ProductDetailsParams.");
                            if (((ProductDetails) builder.first).h != null) zzaa.zzc((String) builder.second, "offerToken is required for constructing ProductDetailsParams for subscriptions.");
                            productDetailsList = ListFactory.of(new d_2(builder));
                        }
                        // The list must be non-empty and hold no null entry. Each later entry must
                        // share the first entry's product type unless it is play_pass_subs.
                        ArrayList<d_2> paramsList = new ArrayList<>(productDetailsList);
                        boolean hasParams = !paramsList.isEmpty();
                        if (!hasParams) throw new IllegalArgumentException("Details of the products must be provided.");
                        d_2 firstParams = paramsList.get(0);
                        for (int i = 0; i < paramsList.size(); ++i) {
                            d_2 currentParams = paramsList.get(i);
                            if (currentParams == null) throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                            if (i != 0 && !currentParams.a.d.equals(firstParams.a.d) && !currentParams.a.d.equals("play_pass_subs")) throw new IllegalArgumentException("All products should have same ProductType.");
                        }
                        String packageName = firstParams.a.b.optString("packageName");
                        // Package names must match unless either the first or the current entry is
                        // play_pass_subs.
                        for (d_2 otherParams : paramsList) {
                            if (!firstParams.a.d.equals("play_pass_subs") && !otherParams.a.d.equals("play_pass_subs") && !packageName.equals(otherParams.a.b.optString("packageName"))) throw new IllegalArgumentException("All products must have the same package name.");
                        }
                        BillingFlowParams billingFlowParams = new BillingFlowParams();
                        // A non-empty packageName on the first product sets a, and a alone is
                        // enough to make the extra-params gate below require k.
                        boolean hasPackageName = hasParams && !paramsList.get(0).a.b.optString("packageName").isEmpty();
                        billingFlowParams.a = hasPackageName;
                        billingFlowParams.c = null;
                        billingFlowParams.d = null;
                        boolean hasOldSkuInfo = !TextUtils.isEmpty(null);
                        boolean hasExternalId = !TextUtils.isEmpty(null);
                        if (hasOldSkuInfo || hasExternalId) {
                            if (hasOldSkuInfo && hasExternalId) throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                        }
                        e_2 subscriptionParamBuilder = new e_2(0);
                        subscriptionParamBuilder.b = null;
                        subscriptionParamBuilder.d = 0;
                        subscriptionParamBuilder.c = null;
                        billingFlowParams.e = subscriptionParamBuilder;
                        // g is left empty, so skuDetailsList below is always empty, and the bundle
                        // is built by the ProductDetails branch.
                        billingFlowParams.g = new ArrayList<>();
                        billingFlowParams.b = false;
                        billingFlowParams.f = zzai.zzj(paramsList);
                        b_2 billingClient = billingManager.billingClient;
                        // From here each gate reports through j with its own first argument and
                        // returns early. The codes are 12 for missing d/d.c, 2 when b() fails, 9
                        // for subs, 18 for extra params, 19 for multi-item, 20 for ProductDetails,
                        // 21 for offer tokens, 25 for no future, 4 for timeout and 5 for other
                        // exceptions. Except for code 12, the result is also passed to g.
                        if (billingClient.d == null || billingClient.d.c == null) {
                            billingClient.j(x_2.a(12, 2, z_2.t));
                            return;
                        }
                        if (!billingClient.b()) {
                            BillingResult errorResult = z_2.l;
                            billingClient.j(x_2.a(2, 2, errorResult));
                            billingClient.g(errorResult);
                            return;
                        }
                        ArrayList<SkuDetails> skuDetailsList = new ArrayList<>();
                        skuDetailsList.addAll((ArrayList) billingFlowParams.g);
                        List<d_2> params = (zzai) billingFlowParams.f;
                        SkuDetails firstSkuDetails = (SkuDetails) zzan.zza(skuDetailsList, null);
                        d_2 firstProductParams = (d_2) zzan.zza(params, null);
                        // With no SkuDetails present, the id and type come from the first
                        // ProductDetails params.
                        String productId = firstSkuDetails != null ? firstSkuDetails.g() : firstProductParams.a.c;
                        String productType = firstSkuDetails != null ? firstSkuDetails.i() : firstProductParams.a.d;
                        if (productType.equals("subs") && !billingClient.i) {
                            zzb.zzk("BillingClient", "Current client doesn't support subscriptions.");
                            BillingResult errorResult = z_2.n;
                            billingClient.j(x_2.a(9, 2, errorResult));
                            billingClient.g(errorResult);
                            return;
                        }
                        if ((billingFlowParams.c != null || billingFlowParams.d != null || ((e_2) billingFlowParams.e).c != null || ((e_2) billingFlowParams.e).d != 0 || billingFlowParams.a || billingFlowParams.b) && !billingClient.k) {
                            zzb.zzk("BillingClient", "Current client doesn't support extra params for buy intent.");
                            BillingResult errorResult = z_2.h;
                            billingClient.j(x_2.a(18, 2, errorResult));
                            billingClient.g(errorResult);
                            return;
                        }
                        if (skuDetailsList.size() > 1 && !billingClient.p) {
                            zzb.zzk("BillingClient", "Current client doesn't support multi-item purchases.");
                            BillingResult errorResult = z_2.p;
                            billingClient.j(x_2.a(19, 2, errorResult));
                            billingClient.g(errorResult);
                            return;
                        }
                        if (!params.isEmpty() && !billingClient.q) {
                            zzb.zzk("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                            BillingResult errorResult = z_2.r;
                            billingClient.j(x_2.a(20, 2, errorResult));
                            billingClient.g(errorResult);
                            return;
                        }
                        Future future;
                        int launchErrorCode;
                        // k selects the bundle-based u_2 request or the plain t_2 request.
                        // launchErrorCode differs between them (78 vs 80) and is reported only
                        // when no response bundle comes back.
                        if (billingClient.k) {
                            // Extra buy-intent params are supported: describe the purchase in a bundle
                            boolean pendingPurchasesEnabled = billingClient.l;
                            boolean alternativeBillingEnabled = billingClient.v;
                            Bundle bundle = ViewInflater.bundleOf("playBillingLibraryVersion", billingClient.b);
                            // Optional fields are added only when set, so unset values are absent
                            // keys, not empty strings or zeros.
                            if (((e_2) billingFlowParams.e).d != 0) bundle.putInt("prorationMode", ((e_2) billingFlowParams.e).d);
                            if (!TextUtils.isEmpty((String) billingFlowParams.c)) bundle.putString("accountId", (String) billingFlowParams.c);
                            if (!TextUtils.isEmpty((String) billingFlowParams.d)) bundle.putString("obfuscatedProfileId", (String) billingFlowParams.d);
                            if (billingFlowParams.b) bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                            if (!TextUtils.isEmpty(null)) bundle.putStringArrayList("skusToReplace", new ArrayList(Arrays.asList(new String[]{null})));
                            if (!TextUtils.isEmpty(((e_2) billingFlowParams.e).b)) bundle.putString("oldSkuPurchaseToken", ((e_2) billingFlowParams.e).b);
                            if (!TextUtils.isEmpty(null)) bundle.putString("oldSkuPurchaseId", null);
                            if (!TextUtils.isEmpty(((e_2) billingFlowParams.e).c)) bundle.putString("originalExternalTransactionId", ((e_2) billingFlowParams.e).c);
                            if (!TextUtils.isEmpty(null)) bundle.putString("paymentsPurchaseParams", null);
                            if (pendingPurchasesEnabled) bundle.putBoolean("enablePendingPurchases", true);
                            if (alternativeBillingEnabled) bundle.putBoolean("enableAlternativeBilling", true);
                            if (!skuDetailsList.isEmpty()) {
                                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                ArrayList<String> offerIdTokens = new ArrayList<>();
                                ArrayList<String> offerIds = new ArrayList<>();
                                ArrayList<Integer> offerTypes = new ArrayList<>();
                                ArrayList<String> serializedDocIds = new ArrayList<>();
                                boolean hasOfferIdToken = false;
                                boolean hasOfferId = false;
                                boolean hasOfferType = false;
                                boolean hasSerializedDocId = false;
                                for (SkuDetails skuDetails : skuDetailsList) {
                                    // offerIdToken falls back to "offer_id_token" when
                                    // "offerIdToken" is empty.
                                    if (!skuDetails.b.optString("skuDetailsToken").isEmpty()) skuDetailsTokens.add(skuDetails.b.optString("skuDetailsToken"));
                                    String offerIdToken = skuDetails.b.optString("offerIdToken");
                                    if (offerIdToken.isEmpty()) offerIdToken = skuDetails.b.optString("offer_id_token");
                                    String offerId = skuDetails.b.optString("offer_id");
                                    int offerType = skuDetails.b.optInt("offer_type");
                                    String serializedDocId = skuDetails.b.optString("serializedDocid");
                                    // These four lists get one entry per SKU, even an empty one,
                                    // so they stay index-aligned with skuDetailsList. Each is put
                                    // in the bundle only if at least one entry is non-empty, or
                                    // for types, non-zero. skuDetailsTokens skips empties and is
                                    // not aligned.
                                    offerIdTokens.add(offerIdToken);
                                    hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                                    offerIds.add(offerId);
                                    hasOfferId |= !TextUtils.isEmpty(offerId);
                                    offerTypes.add(Integer.valueOf(offerType));
                                    hasOfferType |= offerType != 0;
                                    hasSerializedDocId |= !TextUtils.isEmpty(serializedDocId);
                                    serializedDocIds.add(serializedDocId);
                                }
                                if (!skuDetailsTokens.isEmpty()) bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                if (hasOfferIdToken) bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                if (hasOfferId) bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                                if (hasOfferType) bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                                if (hasSerializedDocId) bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                // The first SKU travels as productId, so only the rest are listed;
                                // for SKUs A, B, C the list is [B, C].
                                if (skuDetailsList.size() > 1) {
                                    ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                    ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                    for (int index = 1; index < skuDetailsList.size(); ++index) {
                                        additionalSkus.add(skuDetailsList.get(index).g());
                                        additionalSkuTypes.add(skuDetailsList.get(index).i());
                                    }
                                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                }
                            } else {
                                // params must be non-empty here, because a capacity of size - 1 =
                                // -1 makes ArrayList throw.
                                ArrayList<String> additionalSkus = new ArrayList<>(params.size() - 1);
                                ArrayList<String> additionalSkuTypes = new ArrayList<>(params.size() - 1);
                                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                ArrayList<String> offerTokens = new ArrayList<>();
                                ArrayList<String> serializedDocIds = new ArrayList<>();
                                for (int index = 0; index < params.size(); ++index) {
                                    d_2 itemParams = params.get(index);
                                    ProductDetails itemDetails = itemParams.a;
                                    if (!itemDetails.f.isEmpty()) skuDetailsTokens.add(itemDetails.f);
                                    // Offer tokens are added for every param, null included, to
                                    // keep positions aligned with params. Doc ids and details
                                    // tokens skip empties.
                                    offerTokens.add(itemParams.b);
                                    if (!TextUtils.isEmpty(itemDetails.g)) serializedDocIds.add(itemDetails.g);
                                    if (index > 0) {
                                        additionalSkus.add(params.get(index).a.c);
                                        additionalSkuTypes.add(params.get(index).a.d);
                                    }
                                }
                                // This key is always present in the ProductDetails branch, so
                                // every such purchase needs n in the check below.
                                bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                                if (!skuDetailsTokens.isEmpty()) bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                if (!serializedDocIds.isEmpty()) bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                if (!additionalSkus.isEmpty()) {
                                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                }
                            }
                            if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.n) {
                                BillingResult errorResult = z_2.q;
                                billingClient.j(x_2.a(21, 2, errorResult));
                                billingClient.g(errorResult);
                                return;
                            }
                            // hasSkuPackageName feeds the apiVersion choice further down.
                            boolean hasSkuPackageName = false;
                            if (!(firstSkuDetails == null) && !TextUtils.isEmpty(firstSkuDetails.b.optString("packageName"))) {
                                bundle.putString("skuPackageName", firstSkuDetails.b.optString("packageName"));
                                hasSkuPackageName = true;
                            }
                            else if (firstProductParams != null && !TextUtils.isEmpty(firstProductParams.a.b.optString("packageName"))) {
                                bundle.putString("skuPackageName", firstProductParams.a.b.optString("packageName"));
                                hasSkuPackageName = true;
                            }
                            if (!TextUtils.isEmpty(null)) bundle.putString("accountName", null);
                            Intent activityIntent = this.activity.getIntent();
                            // The proxy package comes from this activity's own intent extra. An
                            // uninstalled package is recorded as "package not found" instead of
                            // aborting the purchase.
                            if (activityIntent == null) {
                                zzb.zzk("BillingClient", "Activity's intent is null.");
                            } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                                String proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE");
                                bundle.putString("proxyPackage", proxyPackage);
                                try {
                                    bundle.putString("proxyPackageVersion", billingClient.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                } catch (PackageManager.NameNotFoundException notFound) {
                                    bundle.putString("proxyPackageVersion", "package not found");
                                }
                            }
                            // The API version is 17 when q is set and params is non-empty.
                            // Otherwise it is 15 when o is set and a package name was found, else
                            // 9 when l is set, else 6. For example, one ProductDetails item with q
                            // set gives 17 whatever o and l are.
                            int apiVersion = !billingClient.q || params.isEmpty() ? !billingClient.o || !hasSkuPackageName ? !billingClient.l ? 6 : 9 : 15 : 17;
                            future = billingClient.i(new u_2(billingClient, apiVersion, productId, productType, billingFlowParams, bundle), 5000L, null, billingClient.c);
                            launchErrorCode = 78;
                        } else {
                            future = billingClient.i(new t_2(billingClient, productId, productType, 3), 5000L, null, billingClient.c);
                            launchErrorCode = 80;
                        }
                        try {
                            if (future == null) {
                                BillingResult errorResult = z_2.l;
                                billingClient.j(x_2.a(25, 2, errorResult));
                                billingClient.g(errorResult);
                                return;
                            }
                            // onClick runs on the main thread, so this wait can hold the UI for up
                            // to 5000 ms.
                            Bundle responseBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                            int responseCode = zzb.zzb(responseBundle, "BillingClient");
                            String debugMessage = zzb.zzg(responseBundle, "BillingClient");
                            if (responseCode != 0) {
                                zzb.zzk("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                BillingResult errorResult = z_2.a(responseCode, debugMessage);
                                // 23 marks a bundle that arrived with a non-zero code, while
                                // launchErrorCode marks a missing bundle.
                                billingClient.j(x_2.a(responseBundle == null ? launchErrorCode : 23, 2, errorResult));
                                billingClient.g(errorResult);
                                return;
                            }
                            // The returned PendingIntent is handed to ProxyBillingActivity,
                            // started from this activity.
                            Intent buyIntent = new Intent(this.activity, ProxyBillingActivity.class);
                            buyIntent.putExtra("BUY_INTENT", (PendingIntent) responseBundle.getParcelable("BUY_INTENT"));
                            this.activity.startActivity(buyIntent);
                        } catch (TimeoutException | CancellationException timeout) {
                            zzb.zzl("BillingClient", "Time out while launching billing flow. Try to reconnect", timeout);
                            BillingResult errorResult = z_2.m;
                            billingClient.j(x_2.a(4, 2, errorResult));
                            billingClient.g(errorResult);
                            return;
                        } catch (Exception exception) {
                            zzb.zzl("BillingClient", "Exception while launching billing flow. Try to reconnect", exception);
                            BillingResult errorResult = z_2.l;
                            billingClient.j(x_2.a(5, 2, errorResult));
                            billingClient.g(errorResult);
                            return;
                        }
                        BillingResult okResult = z_2.a;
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
                ActivityLauncher.startActivity(hostActivity, intent, null);
                return;
            default:
                this.activity.finish();
        }
    }
}
