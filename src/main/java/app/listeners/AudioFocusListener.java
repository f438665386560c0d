/*
 * Pauses the player when the app loses audio focus, whether for a short time or for good. Other
 * focus changes, such as gaining focus or a loss that allows ducking, are ignored. Playback is not
 * resumed here when focus returns.
 */
package app.listeners;

import android.media.AudioManager;

import com.google.android.exoplayer2.ExoPlayer;

import galdavio.shahjaleel.activity.PlayerService;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

    public final PlayerService service;

    public AudioFocusListener(PlayerService service) {
        this.service = service;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        ExoPlayer player = PlayerService.player;
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            try {
                // The toggle is guarded by isPlaying because toggling a paused player would start
                // it. Any exception thrown by the static player is printed and dropped so focus
                // handling never crashes.
                if (PlayerService.player.isPlaying()) {
                    PlayerService.togglePlayback();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
