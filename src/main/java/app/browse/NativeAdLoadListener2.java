/*
 * Passes loaded native ads to a SongListFragment's adapter. As a callback, it also writes the
 * stored target into field n of the object it receives.
 */
package app.browse;

import com.google.android.gms.ads.nativead.NativeAd;

import n9.n1;

public final class NativeAdLoadListener2 implements NativeAd.OnNativeAdLoadedListener, ib.h_2 {
    public final Object target;

    public NativeAdLoadListener2(o9.a_2 source, n1 target) {
        this.target = target;
    }

    @Override
    public void invoke(Object obj) {
        ((o9.i_2) ((o9.b_2) obj)).n = (n1) this.target;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // This needs the SongListFragment constructor, because the cast runs outside the try.
        SongListFragment fragment = (SongListFragment) target;
        try {
        // Any exception here, such as a null songAdapter, is printed and the ad is dropped.
        fragment.songAdapter.addAdmobAd(nativeAd);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public NativeAdLoadListener2(SongListFragment target) {
        this.target = target;
    }
}
