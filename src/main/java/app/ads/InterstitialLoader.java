/*
 * Requests an AdMob interstitial for AppConfig.admobInterId and returns before it arrives. The
 * result goes to a new InterstitialLoadCallback, which fills the static interstitialAd.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;

import app.tasks.ViewInflater;
import config.AppConfig;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialLoader {
    public static InterstitialAd interstitialAd;
    public final Context context;

    public InterstitialLoader(Context context) {
        this.context = context;
    }

    public final void load() {
        // The npa=1 extra asks AdMob for non-personalized ads.
        Bundle bundle = ViewInflater.bundleOf("npa", "1");
        AdRequest request = (new AdRequest.Builder())
            .addNetworkExtrasBundle(AdMobAdapter.class, bundle)
            .build();

        InterstitialAd.load(context, AppConfig.admobInterId, request, new InterstitialLoadCallback());
    }
}
