/*
 * Reacts to a StartApp ad's display events for the shared AdState: a display marks the app-open ad
 * as shown and sets showingAds, while hiding and failing to display both go through ended. ended
 * is static so the AppLovin listener can end a show with the same steps.
 */
package adcallbacks;

import android.app.Activity;
import android.content.Intent;

import com.google.android.ump.UserMessagingPlatform;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

import app.ads.AdState;
import callbacks.ResultCallback;
import config.AppConfig;
import galdavio.shahjaleel.activity.LauncherActivity;
import galdavio.shahjaleel.activity.MainActivity;

/**
 * StartApp version of the app-open show callback, as AdmobFullScreenCallback: a hidden ad leaves
 * the launcher for MainActivity; hidden or not shown, the next load starts if consent allows it.
 */
public final class StartAppShowListener implements AdDisplayListener {
    public final AdState owner;
    public final Activity activity;
    public final ResultCallback callback;

    public StartAppShowListener(AdState owner, Activity activity, ResultCallback callback) {
        this.owner = owner;
        this.activity = activity;
        this.callback = callback;
    }

    /** The end of a show, shared with the AppLovin show listener. */
    public static void ended(AdState owner, Activity activity, ResultCallback callback, boolean hidden) {
        owner.showingAds = false;
        // Only a hide from the launcher moves on: MainActivity is started with CLEAR_TOP and the
        // launcher finished; a failed display leaves the launcher where it is.
        if (hidden && activity instanceof LauncherActivity) {
            Intent intent = new Intent(activity, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finish();
        }
        // Throws a NullPointerException when callback is null, before any reload can start.
        callback.getClass();
        int consentStatus = UserMessagingPlatform.getConsentInformation(owner.context).getConsentStatus();
        // adDisplayed sets appOpenAdShown, so a shown-then-hidden ad reloads only if that flag was
        // cleared meanwhile; a failed display, with the flag still false, reloads when the consent
        // status is 0, 1 or 3.
        if (!AppConfig.appOpenAdShown && (consentStatus == 3 || consentStatus == 1 || consentStatus == 0)) {
            owner.loadAd(activity);
        }
    }

    @Override
    public void adHidden(Ad ad) {
        ended(owner, activity, callback, true);
    }

    @Override
    public void adDisplayed(Ad ad) {
        AppConfig.appOpenAdShown = Boolean.TRUE;
        owner.showingAds = true;
    }

    @Override
    public void adClicked(Ad ad) {}

    @Override
    public void adNotDisplayed(Ad ad) {
        ended(owner, activity, callback, false);
    }
}
