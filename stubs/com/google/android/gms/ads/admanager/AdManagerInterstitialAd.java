// Stand-in for Google Mobile Ads (Ad Manager): AdManagerInterstitialAd; load() never fills and calls onAdFailedToLoad.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import com.google.android.gms.ads.LoadAdError;

public abstract class AdManagerInterstitialAd extends com.google.android.gms.ads.interstitial.InterstitialAd {
    /**
     * Always fails; the real load may deliver an ad.
     */
    public static void load(Context context, String adUnitId, AdManagerAdRequest request, AdManagerInterstitialAdLoadCallback callback) { LoadAdError.post(callback); }
}
