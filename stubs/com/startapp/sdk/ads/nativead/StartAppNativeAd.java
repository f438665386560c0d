// Stand-in for StartApp ads: native loader; loads never fill (onFailedToReceiveAd on the main thread).
package com.startapp.sdk.ads.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import java.util.ArrayList;

public class StartAppNativeAd extends Ad {
    public StartAppNativeAd(Context context) {}

    public void loadAd(NativeAdPreferences prefs, AdEventListener listener) {
        // Ignores prefs; StartApp would request ads and may call onReceiveAd.
        new Handler(Looper.getMainLooper()).post(() -> listener.onFailedToReceiveAd(this));
    }

    public ArrayList<NativeAdDetails> getNativeAds() { return new ArrayList<>(); }
}
