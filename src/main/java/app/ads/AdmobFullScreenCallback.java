/*
 * Handles the full-screen lifecycle of an AdMob app-open ad for an AdState. Showing sets
 * showingAds and the static appOpenAdShown flag. Dismissal or failure to show clears the stored ad
 * and showingAds, and may start the next load. Dismissal from LauncherActivity also moves on to
 * MainActivity.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;

import galdavio.shahjaleel.activity.LauncherActivity;
import galdavio.shahjaleel.activity.MainActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.ump.UserMessagingPlatform;

import config.AppConfig;

import callbacks.ResultCallback;

public final class AdmobFullScreenCallback extends FullScreenContentCallback {

    public final AdState owner;
    public final Activity activity;
    public final ResultCallback callback;

    public AdmobFullScreenCallback(AdState owner, Activity activity, ResultCallback callback) {

        super();
        this.owner = owner;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        this.owner.admobAppOpenAd = null;
        this.owner.showingAds = false;

        if (this.activity instanceof LauncherActivity) {
            Intent intent = new Intent(this.activity, MainActivity.class);
            // The launcher finishes so Back cannot return to it.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            this.activity.startActivity(intent);
            this.activity.finish();
        }

        // getClass() makes a null callback throw NullPointerException here, before consent is read
        // or a reload starts. Nothing else in this class calls the callback.
        this.callback.getClass();

        int consentStatus = UserMessagingPlatform.getConsentInformation(this.owner.context).getConsentStatus();

        // Preload the next ad unless one was already shown and consent is obtained, not required or unknown.
        if (!AppConfig.appOpenAdShown && (consentStatus == 3 || consentStatus == 1 || consentStatus == 0)) {
            this.owner.loadAd(this.activity);
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        this.owner.admobAppOpenAd = null;
        this.owner.showingAds = false;
        this.callback.getClass();

        int consentStatus = UserMessagingPlatform.getConsentInformation(this.owner.context).getConsentStatus();

        // Same gate as dismissal, but without navigation. UMP statuses 0, 1 and 3 allow a reload;
        // status 2 (consent required) does not.
        if (!AppConfig.appOpenAdShown && (consentStatus == 3 || consentStatus == 1 || consentStatus == 0)) {
            this.owner.loadAd(this.activity);
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Set when the ad shows, so the later dismissal skips the reload while this flag stays
        // true.
        AppConfig.appOpenAdShown = Boolean.TRUE;
        this.owner.showingAds = true;
    }


}
