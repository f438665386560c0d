/*
 * A MediaPlayer that is its own prepared listener. It records that preparation finished and
 * forwards the callback to the weakly held MiniPlayer, skipping it when that activity is gone or
 * finishing.
 */
package app.listeners;

import android.media.MediaPlayer;

import galdavio.shahjaleel.activity.MiniPlayer;

import java.lang.ref.WeakReference;

public final class WeakMediaPlayer extends MediaPlayer implements MediaPlayer.OnPreparedListener {
    public WeakReference<MiniPlayer> playerRef;
    public boolean prepared;

    @Override
    public final void onPrepared(MediaPlayer mp) {
        this.prepared = true;
        if (this.playerRef != null) {
            MiniPlayer player = this.playerRef.get();
            if (player != null && !player.isFinishing()) {
                player.onPrepared(mp);
            }
        }
    }
}
