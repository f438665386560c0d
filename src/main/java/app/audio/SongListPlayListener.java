/*
 * Starts playback for a tapped song in HomeAudioFragment and forwards native ads to its adapter. A
 * tap makes the shared AppConfig queue hold the fragment's items when the section changed, records
 * the position and sends ACTION_PLAY to PlayerService.
 */
package app.audio;

import android.content.Intent;

import androidx.annotation.NonNull;

import galdavio.shahjaleel.activity.PlayerService;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;

import config.AppConfig;
import app.interfaces.ItemClickListener;

public final class SongListPlayListener implements ItemClickListener, NativeAd.OnNativeAdLoadedListener {

    public final HomeAudioFragment fragment;

    public SongListPlayListener(HomeAudioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int song, String albumId) {

        HomeAudioFragment f = this.fragment;
        // The same Boolean TRUE also sets queueChanged when the queue is rebuilt.
        Boolean bool = Boolean.TRUE;
        AppConfig.isOnlineQueue = bool;

        // Queue will be updated when song section changes
        if (!AppConfig.queueKey.equals(f.sectionKey)) {
            // new queue
            ArrayList queue = AppConfig.playQueue;
            // With queueKey "a" and sectionKey "b", the queue is cleared and refilled from items;
            // with equal keys this block is skipped and only playPosition moves.
            queue.clear();
            queue.addAll(f.items);
            AppConfig.queueKey = f.sectionKey;
            AppConfig.queueChanged = bool;
        }

        AppConfig.playPosition = song;
        // The intent is built with getActivity but started through requireActivity, which throws
        // if the fragment is detached instead of passing on a null context.
        Intent intent = new Intent(f.getActivity(), PlayerService.class);
        intent.setAction("action.ACTION_PLAY");
        f.requireActivity().startService(intent);
    }

    @Override
    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
        HomeAudioFragment f = this.fragment;
        try {
            // An adapter that is not yet created makes this throw; the exception is printed and
            // the ad is not passed on.
            f.songAdapter.addAdmobAd(nativeAd);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
