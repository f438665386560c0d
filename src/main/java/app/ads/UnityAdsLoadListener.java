/*
 * Unity Ads load listener that ignores both a successful placement load and a failure, along with
 * its error and message.
 */
package app.ads;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdsLoadListener implements IUnityAdsLoadListener {

    @Override
    public final void onUnityAdsFailedToLoad(
        String placementId,
        UnityAds.UnityAdsLoadError error,
        String message
    ) {
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {}
}
