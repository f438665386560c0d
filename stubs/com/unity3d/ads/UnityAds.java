// Stand-in for Unity Ads: the SDK is never initialized, so every load fails on the main thread.
package com.unity3d.ads;

import android.os.Handler;
import android.os.Looper;

public final class UnityAds {
    public enum UnityAdsLoadError { INITIALIZE_FAILED }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.INITIALIZE_FAILED, "Unity Ads is not initialized"));
    }
}
