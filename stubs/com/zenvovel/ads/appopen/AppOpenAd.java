// Stand-in for the com.zenvovel.ads SDK: app-open ad; loadAd() never fills (onAppOpenFailedToLoad on the main thread), showAd() fails to show.
package com.zenvovel.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.zenvovel.ads.AdError;

public class AppOpenAd {
    private Listener listener;

    public AppOpenAd(Context context, String adUnitId) {}

    public void setListener(Listener listener) { this.listener = listener; }

    public void loadAd() {
        Listener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onAppOpenFailedToLoad(this, new AdError("No fill")));
    }

    public boolean isAvailable() { return false; }

    public void showAd(Activity activity) {
        if (listener != null) listener.onAppOpenFailedToShow(this, new AdError("No ad loaded"));
    }

    public interface Listener {
        void onAppOpenClicked(AppOpenAd ad);

        void onAppOpenDismissed(AppOpenAd ad);

        void onAppOpenFailedToLoad(AppOpenAd ad, AdError error);

        void onAppOpenFailedToShow(AppOpenAd ad, AdError error);

        void onAppOpenImpression(AppOpenAd ad);

        void onAppOpenLoaded(AppOpenAd ad);

        void onAppOpenShown(AppOpenAd ad);
    }
}
