/*
 * Plays a tapped song from the all-songs list through the shared AppConfig play queue, and passes
 * native ads on to the song adapter.
 */
package app.audio;

import android.content.Intent;

import com.google.android.gms.ads.nativead.NativeAd;

import app.interfaces.ItemClickListener;
import config.AppConfig;
import galdavio.shahjaleel.activity.PlayerService;

/**
 * Plays a song of AlbumsFragment (the all-songs list) and feeds native ads into its adapter.
 */
public final class SongNativeAdListener implements ItemClickListener, NativeAd.OnNativeAdLoadedListener {

    public final AlbumsFragment fragment;

    public SongNativeAdListener(AlbumsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, String type) {
        AppConfig.isOnlineQueue = true;
        // The queue is rebuilt only when another list owns it. Repeated taps here keep the
        // existing queue and only move playPosition, so the position must index fragment.items as
        // it was copied.
        if (!AppConfig.queueKey.equals("songs_all")) {
            AppConfig.playQueue.clear();
            AppConfig.playQueue.addAll(fragment.items);
            AppConfig.queueKey = "songs_all";
            AppConfig.queueChanged = true;
        }
        AppConfig.playPosition = position;
        // The service is started only after the queue, its key and the position have been set.
        Intent intent = new Intent(fragment.getActivity(), PlayerService.class);
        intent.setAction("action.ACTION_PLAY");
        fragment.requireActivity().startService(intent);
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // Ads that arrive before the song adapter exists are dropped.
        if (fragment.songAdapter != null) {
            fragment.songAdapter.addAdmobAd(nativeAd);
        }
    }
}
