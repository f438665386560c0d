/*
 * Records the outcome of one AppLovin load in the shared AdState. loading is cleared on both
 * success and failure, so it is never left true after either outcome; only success stamps loadTime
 * from Clock.now(), which lets the owner judge the ad's age. The display, hide and click callbacks
 * do nothing here.
 */
package app.libversion;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

import app.ads.AdState;
import time.Clock;

/**
 * AppLovin app-open load listener: clears loading on both outcomes; a loaded ad stamps loadTime.
 */
public final class MaxAdListener implements com.applovin.mediation.MaxAdListener {
    public final AdState owner;
    public final int kind;

    public MaxAdListener(AdState owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        owner.loading = false;
        owner.loadTime = Clock.now();
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        owner.loading = false;
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {}

    @Override
    public void onAdHidden(MaxAd ad) {}

    @Override
    public void onAdClicked(MaxAd ad) {}

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {}
}
