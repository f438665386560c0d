/*
 * Routes the clicks on an offline playlist's detail screen. Action 0 asks for confirmation before
 * deleting the playlist. Action 1 opens the add-songs screen for this playlist. Action 2 opens the
 * song picker in edit mode with the current songs. Action 3 adds the playlist's songs to the play
 * queue. Any other action opens the downloads screen. The confirming dialogs hand their outcome to
 * OfflinePlaylistBySongDialogListener, so the real delete and queue-replace work happens there.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import org.greenrobot.eventbus.EventBus;
import app.models.Playlist;

import galdavio.shahjaleel.activity.DownloadActivity;
import galdavio.shahjaleel.activity.OfflinePlaylistAddActivity;
import galdavio.shahjaleel.activity.OfflinePlaylistBySongActivity;
import galdavio.shahjaleel.activity.SelectSongActivity;

import com.galdavio.shahjaleel.R;

import config.AppConfig;

public final class OfflinePlaylistBySongClickListener implements View.OnClickListener {

    public final int action;
    public final OfflinePlaylistBySongActivity activity;

    public OfflinePlaylistBySongClickListener(OfflinePlaylistBySongActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        OfflinePlaylistBySongActivity activity = this.activity;
        switch (action) {
            case 0: {
                int i = OfflinePlaylistBySongActivity.NO_VALUE;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.dialogTheme);
                builder.setTitle(activity.getString(R.string.delete));
                builder.setMessage(activity.getString(R.string.sure_delete_playlist));
                // Dialog action 1 deletes the playlist from the database and closes this screen.
                // The cancel button only dismisses the dialog.
                builder.setPositiveButton(activity.getString(R.string.delete), new OfflinePlaylistBySongDialogListener(activity, 1));
                builder.setNegativeButton(activity.getString(com.zenvovel.ads.R.string.cancel), new DismissListener(0));
                builder.create().show();
                break;
            }
            case 1: {
                int i = OfflinePlaylistBySongActivity.NO_VALUE;
                Intent intent = new Intent(activity, OfflinePlaylistAddActivity.class);
                intent.putExtra("pid", activity.playlist.id);
                activity.startActivity(intent);
                break;
            }
            case 2: {
                int i = OfflinePlaylistBySongActivity.NO_VALUE;
                Intent intent = new Intent(activity, SelectSongActivity.class);
                intent.putExtra("type", activity.getString(R.string.edit));
                intent.putExtra("pid", activity.playlist.id);
                // The picker receives the whole current song list as "array", so edit mode can
                // start from the playlist's present contents.
                intent.putExtra("array", activity.songs);
                activity.startActivity(intent);
                break;
            }
            case 3: {
                // An empty playlist stops here with a toast, and the queue is left untouched.
                if (!activity.songs.isEmpty()) {
                    // When the queue holds online content, or optionSix is set, the user must
                    // confirm. Dialog action 0 then replaces the queue with these songs. Otherwise
                    // the songs are simply appended to the existing queue.
                    if (AppConfig.isOnlineQueue || AppConfig.optionSix){
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.dialogTheme);
                        builder.setTitle(activity.getString(R.string.add_to_queue));
                        builder.setMessage(activity.getString(R.string.off_add_qeue_alert));
                        builder.setPositiveButton(activity.getString(R.string.add), new OfflinePlaylistBySongDialogListener(activity, 0));
                        builder.setNegativeButton(activity.getString(com.zenvovel.ads.R.string.cancel), new DismissListener(0));
                        builder.create().show();
                    }else {
                        AppConfig.playQueue.addAll(activity.songs);
                        // An empty Playlist event is posted on the default EventBus, and its
                        // subscribers take it as notice that the queue has changed.
                        EventBus.getDefault().post(new Playlist("", "", null));
                        Toast.makeText(activity, activity.getString(R.string.queue_updated), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(activity, activity.getString(R.string.no_songs_to_add_queue), Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default: {
                int i = OfflinePlaylistBySongActivity.NO_VALUE;
                activity.startActivity(new Intent(activity, DownloadActivity.class));
                break;
            }
        }

    }
}
