// Stand-in for the com.zenvovel.ads SDK: native ad; load() never fills and calls onNativeFailedToLoad on the main thread;
// clicks and impressions go to its listener, and no native ad options are set.
package com.zenvovel.ads.natives;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.nativead.NativeAd;
import com.zenvovel.ads.AdError;

public class GoogleNativeAd {
    private final Context context;
    private final Listener listener;

    public GoogleNativeAd(Context context, String adUnitId, Listener listener) { this.context = context; this.listener = listener; }

    public Context getContext() { return context; }

    public com.google.android.gms.ads.nativead.NativeAdOptions getNativeAdOptions() { return null; }

    public void onClicked() { listener.onNativeClicked(this); }

    public void onImpression() { listener.onNativeImpression(this); }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNativeFailedToLoad(this, new AdError("No fill")));
    }

    public interface Listener {
        void onNativeLoaded(GoogleNativeAd ad, NativeAd nativeAd);

        void onNativeFailedToLoad(GoogleNativeAd ad, AdError error);

        void onNativeImpression(GoogleNativeAd ad);

        void onNativeClicked(GoogleNativeAd ad);
    }
}
