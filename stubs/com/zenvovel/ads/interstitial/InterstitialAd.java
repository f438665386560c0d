// Stand-in for the com.zenvovel.ads SDK: InterstitialAd; loads nothing, so it is never available.
package com.zenvovel.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import com.zenvovel.ads.AdError;

public class InterstitialAd {
    public InterstitialAd(Context context, String adUnitId) {}

    public void loadAd() {}

    public void setListener(Listener listener) {}

    public boolean isAvailable() { return false; }

    public void showAd(Activity activity) {}

    public interface Listener {
        void onInterstitialDismissed(InterstitialAd ad);

        void onInterstitialFailedToShow(InterstitialAd ad, AdError error);
    }
}
