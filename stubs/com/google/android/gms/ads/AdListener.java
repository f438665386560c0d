// Stand-in for Google Mobile Ads (AdMob): listener of native/banner loads.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {}

    public void onAdLoaded() {}
    public void onAdClicked() {}
    public void onAdImpression() {}
}
