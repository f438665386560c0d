// Stand-in for AppLovin MAX: interstitial; loads nothing.
package com.applovin.mediation.ads;

import android.app.Activity;

public class MaxInterstitialAd {
    public MaxInterstitialAd(String adUnitId, Activity activity) {}

    public void loadAd() {}
}
