/*
 * Receives AdMob app-open load results for an AdState. Success stores the ad, clears loading and
 * sets loadTime from Clock.now(). Failure only clears loading, leaving any earlier ad in place.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import time.Clock;

public final class AdmobAppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    public final AdState owner;

    public AdmobAppOpenLoadCallback(AdState owner) {
        super();
        this.owner = owner;
    }



    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        owner.loading = false;
    }


    @Override
    public final void onAdLoaded(AppOpenAd appOpen) {
        AdState owner = this.owner;
        owner.admobAppOpenAd = appOpen;
        owner.loading = false;
        owner.loadTime = Clock.now();
    }


}
