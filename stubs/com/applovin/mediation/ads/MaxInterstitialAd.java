// Stand-in for AppLovin MAX: interstitial; loads nothing, so it is never ready.
package com.applovin.mediation.ads;

import android.app.Activity;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {
    public MaxInterstitialAd(String adUnitId, Activity activity) {}

    public void loadAd() {}

    /**
     * Dropped here; real MAX calls this listener.
     */
    public void setListener(MaxAdListener listener) {}

    public boolean isReady() { return false; }

    public void showAd() {}
}
