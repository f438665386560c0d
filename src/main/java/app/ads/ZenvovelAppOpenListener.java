package app.ads;

import time.Clock;

/**
 * Only load outcomes update owner here. Dismiss, failure to show and shown are handled in
 * ZenvovelAppOpenCallback.
 */
public final class ZenvovelAppOpenListener implements com.zenvovel.ads.appopen.AppOpenAd.Listener {

    public final AdState owner;

    public ZenvovelAppOpenListener(AdState owner) {
        this.owner = owner;
    }

    @Override
    public final void onAppOpenClicked(com.zenvovel.ads.appopen.AppOpenAd appAd) {

    }

    @Override
    public final void onAppOpenDismissed(com.zenvovel.ads.appopen.AppOpenAd appAd) {

    }

    @Override
    public final void onAppOpenFailedToLoad(com.zenvovel.ads.appopen.AppOpenAd appAd, com.zenvovel.ads.AdError adError) {
        // Clears loading so another load can start; the previous zenvovelAd is left unchanged.
        owner.loading = false;
    }

    @Override
    public final void onAppOpenFailedToShow(com.zenvovel.ads.appopen.AppOpenAd appAd, com.zenvovel.ads.AdError adError) {

    }

    @Override
    public final void onAppOpenImpression(com.zenvovel.ads.appopen.AppOpenAd appAd) {

    }

    @Override
    public final void onAppOpenLoaded(com.zenvovel.ads.appopen.AppOpenAd appAd) {
        AdState owner = this.owner;
        owner.mobileadsappopenad = appAd;
        owner.loading = false;
        owner.loadTime = Clock.now();
    }

    @Override
    public final void onAppOpenShown(com.zenvovel.ads.appopen.AppOpenAd appAd) {

    }


}
