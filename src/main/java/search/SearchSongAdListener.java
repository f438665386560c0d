/*
 * Hands each delivered native ad to the fragment's song adapter.
 */
package search;

import com.google.android.gms.ads.nativead.NativeAd;

import app.browse.SongListFragment;

/** Feeds a loaded native ad into the SongListFragment song adapter. */
public final class SearchSongAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final SongListFragment fragment;

    public SearchSongAdListener(SongListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // Any exception here, including a null adapter, is printed and dropped rather than thrown
        // out of the ad callback.
        try {
            fragment.songAdapter.addAdmobAd(nativeAd);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
