/*
 * Starts playback for a tapped row of FavoriteSongsFragment and forwards native ads to its
 * adapter. A tap points the shared AppConfig queue at the fragment's items, sets the position and
 * sends an ACTION_PLAY intent to PlayerService.
 */
package app.audio;

import android.content.Intent;

import androidx.annotation.NonNull;

import galdavio.shahjaleel.activity.PlayerService;

import com.google.android.gms.ads.nativead.NativeAd;

import app.interfaces.ItemClickListener;
import config.AppConfig;

public final class FavoritesPlayListener implements ItemClickListener, NativeAd.OnNativeAdLoadedListener {

    public final FavoriteSongsFragment fragment;

    public FavoritesPlayListener(FavoriteSongsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int song, String albumId) {

        FavoriteSongsFragment f = this.fragment;

        AppConfig.isOnlineQueue = true;
        // The queue is rebuilt only when another list owned it. Tapping again within favourites
        // keeps the existing queue and only moves playPosition, and queueChanged marks that a
        // rebuild happened.
        if (!AppConfig.queueKey.equals(f.favType)) {
            AppConfig.playQueue.clear();
            AppConfig.playQueue.addAll(f.items);
            AppConfig.queueKey = f.favType;
            AppConfig.queueChanged = true;
        }
        AppConfig.playPosition = song;
        // The intent carries only the action string; the song to play is left in
        // AppConfig.playPosition.
        Intent intent = new Intent(f.requireContext(), PlayerService.class);
        intent.setAction("action.ACTION_PLAY");
        f.requireContext().startService(intent);
    }

    @Override
    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
        FavoriteSongsFragment f = this.fragment;
        try {
            // If songAdapter has not been created yet, the exception is printed and the ad is not
            // passed on.
            f.songAdapter.addAdmobAd(nativeAd);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
