/*
 * Appends each loaded ad to the artist adapter's nativeAds. Once the ad loader has no batch in
 * progress, it marks ads as loaded and rebinds every null item, the slots where ads are drawn.
 */
package app.audio;

import app.adapters.NativeAdManager;

import com.google.android.gms.ads.nativead.NativeAd;

/** Native ads for ArtistListFragment's grid: collected in the adapter, slots refreshed once the loader is done. */
public final class ArtistNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final ArtistListFragment fragment;

    public ArtistNativeAdListener(ArtistListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdManager adapter = fragment.artistAdapter;
        adapter.nativeAds.add(nativeAd);
        if (!fragment.adLoader.isLoading()) {
            adapter.adsLoaded = true;
            // Only null positions are notified, so artist cells are not redrawn.
            for (int i = 0; i < adapter.items.size(); i++) {
                if (adapter.items.get(i) == null) adapter.notifyItemChanged(i);
            }
        }
    }
}
