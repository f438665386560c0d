/*
 * Reports Start.io load results to an AdState. Both outcomes clear loading so another load may
 * start, and only success records loadTime via Clock.now(). The received ad is not stored on
 * owner.
 */
package app.ads;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import time.Clock;

public final class StartAppAdListener implements AdEventListener {

    public final AdState owner;

    public StartAppAdListener(AdState owner) {
        this.owner = owner;
    }


    @Override
    public final void onFailedToReceiveAd(Ad ad) {
        this.owner.loading = false;
    }


    @Override
    public final void onReceiveAd(Ad ad) {
        AdState owner = this.owner;
        owner.loading = false;
        owner.loadTime = Clock.now();
    }

}
