/*
 * StartApp ad event listener that ignores both a received ad and a failure.
 */
package app.ads;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public final class StartAppAdListener2 implements AdEventListener {

    @Override
    public final void onReceiveAd(Ad ad) {}

    @Override
    public final void onFailedToReceiveAd(Ad arg0) {}
}
