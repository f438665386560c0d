/*
 * Listens for Google Mobile Ads native ads and song row clicks on AudioByIDActivity. Each loaded
 * ad goes straight to the activity's song adapter. Any row click sends the action.ACTION_PLAY
 * intent to PlayerService.
 */
package app.listeners;

import android.content.Intent;

import galdavio.shahjaleel.activity.AudioByIDActivity;
import galdavio.shahjaleel.activity.PlayerService;

import com.google.android.gms.ads.nativead.NativeAd;

import app.interfaces.ItemClickListener;

public final class AudioByIdCallback implements ItemClickListener, NativeAd.OnNativeAdLoadedListener {
    public final AudioByIDActivity activity;

    public AudioByIdCallback(AudioByIDActivity audioByIDActivity) {
        this.activity = audioByIDActivity;
    }

    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public void onNativeAdLoaded(NativeAd nativeAd) {
        int i = AudioByIDActivity.DEFAULT_INDEX;
        AudioByIDActivity audioByIDActivity = this.activity;
        try {
            // Any exception here, such as a NullPointerException while songAdapter is still null,
            // is caught and only printed, so the ad is dropped.
            audioByIDActivity.songAdapter.addAdmobAd(nativeAd);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // interfaces.ItemClickListener
    public void onItemClick(int position, String type) {
        int i = AudioByIDActivity.DEFAULT_INDEX;
        AudioByIDActivity audioByIDActivity = this.activity;
        Intent intent = new Intent(audioByIDActivity, PlayerService.class);
        intent.setAction("action.ACTION_PLAY");
        audioByIDActivity.startService(intent);
    }
}
