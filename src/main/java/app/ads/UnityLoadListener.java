/*
 * Mirrors the latest Unity Ads load result into the static MediaCodecFactory.debugEnabled flag:
 * true after a load, false after a failure, whatever the placement or error.
 */
package app.ads;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import media.codec.MediaCodecFactory;

public final class UnityLoadListener implements IUnityAdsLoadListener {
    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        MediaCodecFactory.debugEnabled = true;
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        MediaCodecFactory.debugEnabled = false;
    }
}
