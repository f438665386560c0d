// Stand-in for StartApp ads: full-screen ad; loads never fill (onFailedToReceiveAd on the main thread), so showAd reports adNotDisplayed.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppAd extends Ad {
    public enum AdMode { REWARDED_VIDEO }

    public StartAppAd(Context context) {}

    public void loadAd(AdEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onFailedToReceiveAd(this));
    }

    public void loadAd(AdMode mode, AdEventListener listener) { loadAd(listener); }

    /**
     * Does nothing here; StartApp would begin loading an ad.
     */
    public void loadAd() {}

    public boolean isReady() { return false; }

    public boolean showAd(AdDisplayListener listener) {
        listener.adNotDisplayed(this);
        return false;
    }
}
