/*
 * Starts a Yandex interstitial load for AppConfig.yandexInterId with a new loader on every call.
 * The result goes to a SwitchableHandler listener, not back to this class.
 */
package app.ads;

import android.content.Context;

import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

import app.core.SwitchableHandler;
import config.AppConfig;

public final class YandexInterstitialLoader {
    public final Context context;
    public static InterstitialAd yandexAd;

    public YandexInterstitialLoader(Context context) {
        this.context = context;
    }

    public final void loadInterstitial() {
        String yIdStr=AppConfig.yandexInterId;
        AdRequestConfiguration adConfig=new AdRequestConfiguration.Builder(yIdStr).build();

        InterstitialAdLoader adLoader=new InterstitialAdLoader(this.context);
        // The listener is attached before loadAd so the load outcome has a receiver.
        SwitchableHandler adHandler=new SwitchableHandler(4);
        adLoader.setAdLoadListener(adHandler);

        adLoader.loadAd(adConfig);
    }
}
