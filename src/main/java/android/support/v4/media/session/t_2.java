/*
 * Listens to an AppLovin MAX ad and routes its hide and display-failure events to
 * StartAppShowListener.ended, so both ad networks end a show the same way, while a display marks
 * the app-open ad shown and sets showingAds. Load and click events are ignored.
 */
package android.support.v4.media.session;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import adcallbacks.StartAppShowListener;
import app.ads.AdState;
import callbacks.ResultCallback;
import config.AppConfig;

/**
 * An app class the obfuscator put under this package: the AppLovin app-open show listener
 * (d the ad state, b the activity, c the result callback), ending a show as the StartApp one does.
 */
public final class t_2 implements MaxAdListener {
    /**
     * d, b and c are not set by any constructor and must be assigned before the ad reports an
     * event, or ended fails on a null.
     */
    public AdState d;
    public Activity b;
    public ResultCallback c;

    @Override
    public void onAdHidden(MaxAd ad) {
        StartAppShowListener.ended(d, b, c, true);
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        StartAppShowListener.ended(d, b, c, false);
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        AppConfig.appOpenAdShown = Boolean.TRUE;
        d.showingAds = true;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {}

    @Override
    public void onAdClicked(MaxAd ad) {}

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {}
}
