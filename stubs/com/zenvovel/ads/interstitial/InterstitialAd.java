// Stand-in for the com.zenvovel.ads SDK: InterstitialAd; loads nothing.
package com.zenvovel.ads.interstitial;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context, String adUnitId) {}

    public void loadAd() {}
}
