/*
 * Passes each loaded native ad straight to the activity's song adapter.
 */
package listeners;

import com.google.android.gms.ads.nativead.NativeAd;

import galdavio.shahjaleel.activity.AudioByIDActivity;

/** Feeds a loaded native ad into the AudioByIDActivity song adapter. */
public final class AudioByIdAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final AudioByIDActivity activity;

    public AudioByIdAdListener(AudioByIDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        try {
            // Any exception here, including one thrown while songAdapter is still null, is printed
            // and dropped, so the ad callback never throws.
            activity.songAdapter.addAdmobAd(nativeAd);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
