/*
 * Loads a Zenvovel interstitial into a static field. As a LoaderFactory, it also creates a
 * ContextLoader whose mode depends on type.
 */
package app.ads;

import android.content.Context;

import com.zenvovel.ads.interstitial.InterstitialAd;

import config.AppConfig;

import model.ContextLoader;
import model.DataLoader;
import model.LoaderFactory;
import model.LoaderRegistry;

public final class ZenvovelInterstitial implements LoaderFactory {
    public final int type;
    public static InterstitialAd interstitialAd;
    public final Context context;

    public ZenvovelInterstitial(Context context, int type) {
        this.type = type;
        this.context = context;
    }

    public void loadInterstitial() {
        InterstitialAd wInterst = new InterstitialAd(this.context, AppConfig.zenvovelInterId);
        // The static field is replaced before loadAd, so from then on it holds the new, not yet
        // loaded ad.
        interstitialAd=wInterst;
        wInterst.loadAd();
    }

    @Override
    public DataLoader createModelLoader(LoaderRegistry registry) {
        // type 1 gives ContextLoader(context, 0); any other value, e.g. 0 or 2, gives mode 1.
        // registry is not read.
        switch(this.type) {
            case 1:
                return (DataLoader)(new ContextLoader(this.context, 0));
            default:
                return (DataLoader)(new ContextLoader(this.context, 1));
        }
    }
}
