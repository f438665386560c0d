/*
 * Handles showing a Zenvovel app-open ad for an AdState the same way the AdMob full-screen
 * callback does, but clears mobileadsappopenad. Only shown, dismissed and failed-to-show change
 * state. Clicks, impressions and load results are ignored here, and ZenvovelAppOpenListener
 * records loads.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;

import galdavio.shahjaleel.activity.LauncherActivity;
import galdavio.shahjaleel.activity.MainActivity;

import com.google.android.ump.UserMessagingPlatform;

import config.AppConfig;

import callbacks.ResultCallback;

/**
 * Zenvovel version of the show callback: clears the ad, handles launcher navigation, and gates the
 * next load on consent.
 */
public final class ZenvovelAppOpenCallback implements com.zenvovel.ads.appopen.AppOpenAd.Listener {

    public final AdState owner;
    public final Activity activity;
    public final ResultCallback callback;

    public ZenvovelAppOpenCallback(AdState owner, Activity activity, ResultCallback callback) {
        this.owner = owner;
        this.activity = activity;
        this.callback = callback;
    }


    @Override
    public final void onAppOpenClicked(com.zenvovel.ads.appopen.AppOpenAd appAd) {

    }


    @Override
    public final void onAppOpenDismissed(com.zenvovel.ads.appopen.AppOpenAd appAd) {
        // The used ad is dropped and showingAds cleared before navigation or any reload, so owner
        // already shows that nothing is on screen.
        this.owner.mobileadsappopenad = null;
        this.owner.showingAds = false;

        if (this.activity instanceof LauncherActivity) {
            Intent intent = new Intent(this.activity, MainActivity.class);
            // The launcher is finished so Back cannot reach it.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            this.activity.startActivity(intent);
            this.activity.finish();
        }

        // Throws NullPointerException if callback is null, before consent is read.
        this.callback.getClass();

        int consentStatus = UserMessagingPlatform.getConsentInformation(this.owner.context).getConsentStatus();

        // Preload the next ad unless one was already shown and consent is obtained, not required or unknown.
        if (!AppConfig.appOpenAdShown && (consentStatus == 3 || consentStatus == 1 || consentStatus == 0)) {
            this.owner.loadAd(this.activity);
        }
    }

    @Override
    public final void onAppOpenFailedToLoad(com.zenvovel.ads.appopen.AppOpenAd appAd, com.zenvovel.ads.AdError adError) {

    }

    @Override
    public final void onAppOpenFailedToShow(com.zenvovel.ads.appopen.AppOpenAd appAd, com.zenvovel.ads.AdError adError) {
        // Failure to show resets the same fields as dismissal but does not navigate away from
        // LauncherActivity.
        this.owner.mobileadsappopenad = null;
        this.owner.showingAds = false;
        this.callback.getClass();

        int consentStatus = UserMessagingPlatform.getConsentInformation(this.owner.context).getConsentStatus();

        // Same gate as dismissal: consent statuses 0, 1 and 3 allow a reload; 2 (required) blocks
        // it.
        if (!AppConfig.appOpenAdShown && (consentStatus == 3 || consentStatus == 1 || consentStatus == 0)) {
            this.owner.loadAd(this.activity);
        }
    }

    @Override
    public final void onAppOpenImpression(com.zenvovel.ads.appopen.AppOpenAd appAd) {

    }

    @Override
    public final void onAppOpenLoaded(com.zenvovel.ads.appopen.AppOpenAd appAd) {

    }

    @Override
    public final void onAppOpenShown(com.zenvovel.ads.appopen.AppOpenAd appAd) {
        // Because this sets appOpenAdShown, a later dismissal or show failure skips the reload
        // while the flag stays true.
        AppConfig.appOpenAdShown = Boolean.TRUE;
        this.owner.showingAds = true;
    }
}
