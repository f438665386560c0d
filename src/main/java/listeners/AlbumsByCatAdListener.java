/*
 * Collects the native ads from one load into the activity's pendingRequests. The whole list goes
 * to the adapter only once adLoader reports that it has finished loading.
 */
package listeners;

import com.google.android.gms.ads.nativead.NativeAd;

import galdavio.shahjaleel.activity.AlbumsByCatActivity;

/** Pools the category albums' native ads and hands them to the adapter once the batch is in. */
public final class AlbumsByCatAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final AlbumsByCatActivity activity;

    public AlbumsByCatAdListener(AlbumsByCatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        activity.pendingRequests.add(nativeAd);
        // Example: in a batch of three, the first two ads are only pooled, and the third triggers
        // a single addNativeAds call with all three.
        if (!activity.adLoader.isLoading()) {
            activity.albumAdapter.addNativeAds(activity.pendingRequests);
        }
    }
}
