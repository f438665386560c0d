// Stand-in for AppLovin MAX: rewarded ad; loads nothing.
package com.applovin.mediation.ads;

import android.app.Activity;

public class MaxRewardedAd {
    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) { return new MaxRewardedAd(); }

    /**
     * Does nothing; real MAX requests an ad.
     */
    public void loadAd() {}
}
