/*
 * Reacts to the player's sliding panel. When it expands, the view pager is brought to
 * AppConfig.playPosition and the volume seek bar is animated to the current music stream volume.
 * While the panel slides, the mini player fades out as it opens. PanelAnimatorListener blocks
 * volume writes during the animation, so the bar's movement is not fed back into the audio stream.
 */
package app.listeners;

import android.animation.ValueAnimator;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.view.View;

import androidx.nemosofts.view.ValueUpdateListener;

import galdavio.shahjaleel.activity.NSoftsPlayerActivity;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import config.AppConfig;

public final class PlayerPanelSlideListener implements SlidingUpPanelLayout.PanelSlideListener {

    public final NSoftsPlayerActivity activity;

    public PlayerPanelSlideListener(NSoftsPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
        NSoftsPlayerActivity activity = this.activity;
        if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
            // If the adapter swap or page change throws, the catch refreshes the adapter's data
            // and selects AppConfig.playPosition again, outside any try.
            try {
                // The adapter is set again when none is attached, when caching is on, or when
                // AppConfig.queueKey differs from pagerAdapter.currentPlaylistId.
                if (activity.viewPager.getAdapter() == null || AppConfig.queueChanged || !AppConfig.queueKey.equals(activity.pagerAdapter.currentPlaylistId)) {
                    activity.viewPager.setAdapter(activity.pagerAdapter);
                }
                activity.viewPager.setCurrentItem(AppConfig.playPosition);
            } catch (Exception e) {
                activity.pagerAdapter.notifyDataSetChanged();
                activity.viewPager.setCurrentItem(AppConfig.playPosition);
            }
            // The animation runs only when the switch_volume preference is on (default true), the
            // seek bar is visible, and its progress differs from the stream volume.
            if (Boolean.TRUE.equals(((SharedPreferences) activity.sharedPref.sharedPreferences).getBoolean("switch_volume", true) && activity.volumeSeekBar.getVisibility() == View.VISIBLE) && activity.volumeSeekBar.getProgress() != activity.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)) {
                ValueAnimator slider = ValueAnimator.ofInt(activity.volumeSeekBar.getProgress(), activity.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
                // Over 400 ms the value moves from the bar's progress to the stream volume, for
                // example from 3 to 10.
                slider.setDuration(400);
                slider.addUpdateListener(new ValueUpdateListener(this, 5));
                slider.addListener(new PanelAnimatorListener(this));
                slider.start();
            }
        }
    }

    @Override
    public final void onPanelSlide(View panel, float slideOffset) {
        NSoftsPlayerActivity activity = this.activity;
        // Offset 0 is the collapsed state. Between 0 and 1 the alpha is 1 minus the offset, so
        // 0.25 gives 0.75. An offset of 1, or any other value, hides the mini player.
        if (slideOffset == 0) {
            activity.miniPlayerView.setVisibility(View.VISIBLE);
        } else if (slideOffset > 0 && slideOffset < 1) {
            activity.miniPlayerView.setVisibility(View.VISIBLE);
            activity.miniPlayerView.setAlpha(1 - slideOffset);
        } else {
            activity.miniPlayerView.setVisibility(View.INVISIBLE);
        }
    }

}
