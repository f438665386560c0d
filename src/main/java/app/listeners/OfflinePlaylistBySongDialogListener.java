/*
 * Carries out the choices confirmed in the offline playlist dialogs. Action 0 replaces the play
 * queue with the playlist's songs and starts from the first track. Any other action deletes the
 * playlist and closes the screen.
 */
package app.listeners;

import android.content.DialogInterface;
import android.widget.Toast;

import org.greenrobot.eventbus.EventBus;
import app.models.Playlist;

import galdavio.shahjaleel.activity.OfflinePlaylistBySongActivity;

import com.galdavio.shahjaleel.R;

import config.AppConfig;

public final class OfflinePlaylistBySongDialogListener implements DialogInterface.OnClickListener {

    public final int action;
    public final OfflinePlaylistBySongActivity activity;

    public OfflinePlaylistBySongDialogListener(OfflinePlaylistBySongActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        OfflinePlaylistBySongActivity activity = this.activity;
        switch (action) {
            case 0: {
                int i = OfflinePlaylistBySongActivity.NO_VALUE;
                // The queue is cleared before the refill, so the songs replace it rather than
                // being appended. After that, the queue is marked as offline.
                AppConfig.playQueue.clear();
                AppConfig.playQueue.addAll(activity.songs);
                Toast.makeText(activity, activity.getString(R.string.queue_updated), Toast.LENGTH_SHORT).show();
                EventBus.getDefault().post(new Playlist("", "", null));
                AppConfig.isOnlineQueue = false;
                // When the playlist key differs from the stored one, the key is recorded and
                // queueChanged is set, and the queue is refilled with the same songs.
                if (!AppConfig.queueKey.equals(activity.playlistId)) {
                    AppConfig.playQueue.clear();
                    AppConfig.playQueue.addAll(activity.songs);
                    AppConfig.queueKey = activity.playlistId;
                    AppConfig.queueChanged = true;
                }
                // Play starts at index 0. The playback helper is then given 0 and an empty string,
                // which may show an interstitial before playback begins.
                AppConfig.playPosition = 0;
                activity.playbackHelper.showInterAd(0, "");
                break;
            }
            default: {
                // The playlist is deleted by its id with the flag false, and the screen is
                // finished right away, without refreshing it.
                activity.dbHelper.deletePlaylist(activity.playlist.id, false);
                activity.finish();
                break;
            }
        }
    }
}
