/*
 * Starts playback from the trending list and passes loaded native ads to its adapter. A tap marks
 * the queue as online, turns the fragment's items into the shared AppConfig play queue unless that
 * queue already holds the trending list, stores the tapped position, and sends the play action to
 * PlayerService.
 */
package app.audio;

import android.content.Intent;

import galdavio.shahjaleel.activity.PlayerService;

import com.google.android.gms.ads.nativead.NativeAd;

import config.AppConfig;

import app.interfaces.ItemClickListener;

public final class TrendingPlayListener implements ItemClickListener, NativeAd.OnNativeAdLoadedListener {

    public final TrendingAudioFragment fragment;

    public TrendingPlayListener(TrendingAudioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, String category) {
        TrendingAudioFragment fragment = this.fragment;

        AppConfig.isOnlineQueue = true;

        // The queue is rebuilt only when its key differs, so a second tap in the trending list
        // keeps the queue and only moves the position; queueChanged flags each rebuild.
        if (!AppConfig.queueKey.equals("trend_all")) {
            AppConfig.playQueue.clear();
            AppConfig.playQueue.addAll(fragment.items);
            AppConfig.queueKey = "trend_all";
            AppConfig.queueChanged = true;
        }
        AppConfig.playPosition = position;

        Intent serviceIntent = new Intent(fragment.getActivity(), PlayerService.class);
        serviceIntent.setAction("action.ACTION_PLAY");
        // requireActivity throws if the fragment is no longer attached, so the service is not
        // started then.
        fragment.requireActivity().startService(serviceIntent);
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        TrendingAudioFragment fragment = this.fragment;
        try {
            // If songAdapter is still null the call throws, the catch prints it, and the ad is
            // dropped.
            fragment.songAdapter.addAdmobAd(nativeAd);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
