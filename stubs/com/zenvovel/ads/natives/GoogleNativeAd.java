// Stand-in for the com.zenvovel.ads SDK: native ad; load() never fills and calls onNativeFailedToLoad on the main thread.
package com.zenvovel.ads.natives;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.nativead.NativeAd;
import com.zenvovel.ads.AdError;

public class GoogleNativeAd {
    private final Listener listener;

    public GoogleNativeAd(Context context, String adUnitId, Listener listener) { this.listener = listener; }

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
