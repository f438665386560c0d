/*
 * Loads and shows an app-open ad from the network named by AppConfig.adNetwork, keeping one ad
 * field per network. loadAd creates that network's ad with a load listener given this instance.
 * appOpenAdIsAvailable checks the field for the current network. showAdIfAvailable shows the held
 * ad through a show listener, or starts a load when none is ready. The fields are public and
 * shared with listeners that receive this instance, and loadTime must be on the Clock.now() scale
 * for the age checks to work.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.support.v4.media.session.t_2;

import com.applovin.mediation.ads.MaxAppOpenAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.startapp.sdk.adsbase.StartAppAd;

import adcallbacks.StartAppShowListener;
import callbacks.ResultCallback;
import config.AppConfig;
import app.libversion.MaxAdListener;
import time.Clock;

public final class AdState {
    /**
     * While set, loadAd will not begin another load.
     */
    public boolean loading;
    public Context context;
    public boolean showingAds;
    public com.google.android.gms.ads.appopen.AppOpenAd admobAppOpenAd;
    /**
     * Load time on the Clock.now() scale; only the AdMob and Zenvovel availability checks read it.
     */
    public long loadTime;
    public com.zenvovel.ads.appopen.AppOpenAd mobileadsappopenad;
    public MaxAppOpenAd applovinMaxAppOpenAd;
    public StartAppAd startAppAd;

    /**
     * Starts at most one load at a time. It does nothing when AppConfig.appOpenAdShown is set, while a
     * load is in progress, or while an unexpired ad is still held.
     */
    public final void loadAd(Context context) {
        if (AppConfig.appOpenAdShown) {
            return;
        }
        if (!(loading || appOpenAdIsAvailable())) {
            // This is set before the switch, so it is also left true when adNetwork matches none
            // of the cases.
            loading = true;

            switch (AppConfig.adNetwork) {
                // "meta" goes down the AdMob path, with AppConfig.admobAppOpenId passed as the ad unit
                // argument.
                case "meta":
                case "admob":
                    // The load result arrives asynchronously in AdmobAppOpenLoadCallback, which is
                    // given this state.
                    AdRequest request = new AdRequest.Builder().build();
                    com.google.android.gms.ads.appopen.AppOpenAd.load(
                        context,
                        AppConfig.admobAppOpenId,
                        request,
                        new AdmobAppOpenLoadCallback(this)
                    );
                    break;
                case "zenvovel":
                    mobileadsappopenad = new com.zenvovel.ads.appopen.AppOpenAd(
                        context,
                        AppConfig.zenvovelAppOpenId
                    );
                    mobileadsappopenad.setListener(new ZenvovelAppOpenListener(this));
                    mobileadsappopenad.loadAd();
                    break;
                case "startapp":
                    startAppAd = new StartAppAd(context);
                    startAppAd.loadAd(new StartAppAdListener(this));
                    break;
                case "applovin":
                    // Create the AppLovin app open ad and start loading it
                    applovinMaxAppOpenAd = new MaxAppOpenAd(AppConfig.applovinAppOpenId, context);
                    applovinMaxAppOpenAd.setListener(new MaxAdListener(this, 11));
                    applovinMaxAppOpenAd.loadAd();
                    break;
            }
        }
    }

    /**
     * "meta" and any unlisted network return false, so under "meta" showAdIfAvailable never shows
     * an ad and tries to load instead.
     */
    public final boolean appOpenAdIsAvailable() {
        // Loaded AdMob and Zenvovel ads are treated as expired after four hours
        switch (AppConfig.adNetwork) {
            case "zenvovel":
                // Example: an ad loaded at 1,000 ms and checked at 14,400,999 ms is 14,399,999 ms
                // old and still counts, but one millisecond later it does not.
                return mobileadsappopenad != null && mobileadsappopenad.isAvailable() && Clock.now() - loadTime < 14400000L;
            case "admob":
                return admobAppOpenAd != null && Clock.now() - loadTime < 14400000L;
            case "applovin":
                return applovinMaxAppOpenAd != null && applovinMaxAppOpenAd.isReady();
            case "startapp":
                return startAppAd != null && startAppAd.isReady();
        }
        return false;
    }

    public final void showAdIfAvailable(final Activity activity2) {
        final ResultCallback appOpenAdShowListener = new ResultCallback(10);
        if (showingAds) {
            return;
        }
        if (!appOpenAdIsAvailable()) {
            // Consent is read through the context field, not the activity. REQUIRED is not listed,
            // so no load starts while consent is still required.
            switch (UserMessagingPlatform.getConsentInformation(context).getConsentStatus()) {
                case ConsentInformation.ConsentStatus.OBTAINED:
                case ConsentInformation.ConsentStatus.NOT_REQUIRED:
                case ConsentInformation.ConsentStatus.UNKNOWN:
                    if (!AppConfig.appOpenAdShown) {
                        loadAd(activity2);
                    }
                    break;
            }
            // Nothing is shown on this call even when a load starts; a later call shows the ad
            // once it is ready.
            return;
        }
        switch (AppConfig.adNetwork) {
            case "zenvovel":
                // The listener is replaced before showing, so show events reach a callback holding
                // the activity rather than the load listener.
                mobileadsappopenad.setListener(
                    new ZenvovelAppOpenCallback(this, activity2, appOpenAdShowListener)
                );
                showingAds = true;
                mobileadsappopenad.showAd(activity2);
                break;
            case "admob":
                admobAppOpenAd.setFullScreenContentCallback(
                    new AdmobFullScreenCallback(this, activity2, appOpenAdShowListener)
                );
                showingAds = true;
                admobAppOpenAd.show(activity2);
                break;
            case "startapp":
                startAppAd.showAd(new StartAppShowListener(this, activity2, appOpenAdShowListener));
                // Unlike the other networks, the flag is raised only after showAd returns, and the
                // listener is passed in through the call itself.
                showingAds = true;
                break;
            case "applovin":
                t_2 showListener = new t_2();
                showListener.d = this;
                showListener.b = activity2;
                showListener.c = appOpenAdShowListener;
                applovinMaxAppOpenAd.setListener(showListener);
                showingAds = true;
                applovinMaxAppOpenAd.showAd();
                break;
        }
    }
}
