// Stand-in for Yandex mobile ads: loads never fill and call onAdFailedToLoad on the main thread.
package com.yandex.mobile.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;

public class InterstitialAdLoader {
    private InterstitialAdLoadListener listener;

    public InterstitialAdLoader(Context context) {}

    public void setAdLoadListener(InterstitialAdLoadListener listener) { this.listener = listener; }

    public void loadAd(AdRequestConfiguration config) {
        InterstitialAdLoadListener l = listener;
        // Always fails with no fill, unlike the SDK, which requests an ad for the configured unit.
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onAdFailedToLoad(new AdRequestError(4, "No fill")));
    }
}
