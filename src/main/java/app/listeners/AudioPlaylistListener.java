/*
 * Bridges two callbacks into an AudioByDBPlaylistActivity. A list item click sends a play command
 * to PlayerService, and a loaded native ad is handed to the activity's adapter.
 */
package app.listeners;

import android.content.Intent;

import galdavio.shahjaleel.activity.AudioByDBPlaylistActivity;
import galdavio.shahjaleel.activity.PlayerService;

import com.google.android.gms.ads.nativead.NativeAd;

import app.interfaces.ItemClickListener;

public final class AudioPlaylistListener implements ItemClickListener, NativeAd.OnNativeAdLoadedListener {
    public final AudioByDBPlaylistActivity activity;

    public AudioPlaylistListener(AudioByDBPlaylistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, String view) {
        AudioByDBPlaylistActivity activity = this.activity;
        activity.getClass();
        Intent intent = new Intent(activity, PlayerService.class);
        intent.setAction("action.ACTION_PLAY");
        activity.startService(intent);
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        AudioByDBPlaylistActivity activity = this.activity;
        activity.getClass();
        try {
            // Any exception from the adapter is printed and the ad is dropped. This includes a
            // NullPointerException when adapter is unset.
            activity.adapter.addAdmobAd(nativeAd);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
