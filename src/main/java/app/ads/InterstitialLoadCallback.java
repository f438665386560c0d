/*
 * Stores each successfully loaded AdMob interstitial in InterstitialLoader's static field,
 * replacing the previous one. A failed load is ignored and leaves that field unchanged.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd0) {
        InterstitialLoader.interstitialAd = interstitialAd0;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
    }

}
