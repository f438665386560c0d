/*
 * Runs the action picked from a song menu, with mode choosing both the action and how the adapter
 * and dialog fields are cast. Modes 0 to 3 treat the adapter as an AudioListAdapter and the dialog
 * field as a Dialog: 0 removes the song from a playlist or adds it to one, 1 adds it to the play
 * queue, 2 starts a download and 3 opens a YouTube search. Any other mode treats the adapter as a
 * SongListAdapter and sends a remove_notification request for the clicked notification.
 */
package app.adapters;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.audio.list.SongListAdapter;
import app.callbacks.RemoveNotificationListener;
import config.AppConfig;
import app.models.NotificationItem;
import app.models.Playlist;
import app.models.Song;
import app.prefs.DispatchHolder;
import app.remote.ResultTask;
import app.query.AudioQuery;

import galdavio.shahjaleel.activity.DownloadService;
import galdavio.shahjaleel.activity.PlayerService;

import com.galdavio.shahjaleel.R;

public final class SongMenuClickListener2 implements View.OnClickListener {

    public final RecyclerView.Adapter adapter;
    /**
     * A Dialog for modes 0 to 3, but the clicked ViewHolder for the default mode.
     */
    public final Object dialog;
    /**
     * Row index into the AudioListAdapter songs, fixed when the listener is made; the default mode
     * uses the holder's current position instead.
     */
    public final int position;
    public final int mode;

    public SongMenuClickListener2(RecyclerView.Adapter adapter, int position, Object dialog, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        int absoluteAdapterPosition;
        boolean isRead;

        switch (mode) {
            default:
                SongListAdapter adapter1 = (SongListAdapter) adapter;
                if (position <= adapter1.items.size()) {

                    // here the dialog field holds the clicked view holder
                    absoluteAdapterPosition = ((RecyclerView.ViewHolder) dialog).getAbsoluteAdapterPosition();
                    // The request goes out only when a network is available; otherwise a toast
                    // reports no connection and nothing changes.
                    isRead = adapter1.helper.isNetworkAvailable();
                    Context context = adapter1.context;
                    if (isRead) {
                        ProgressDialog requestProgressDialog = new ProgressDialog(context, R.style.dialogTheme);
                        requestProgressDialog.setMessage(context.getString(com.zenvovel.ads.R.string.loading));
                        // The listener receives the adapter, the progress dialog and the row
                        // position for handling the result.
                        RemoveNotificationListener listener = new RemoveNotificationListener(adapter1, requestProgressDialog, absoluteAdapterPosition);
                        String id = ((NotificationItem) adapter1.items.get(absoluteAdapterPosition)).id;
                        String userId = ((DispatchHolder) adapter1.callback).getUid();
                        // buildRequest gets the method name, 0, the notification id, the user id
                        // and empty strings in the other slots; ResultTask runs it with the
                        // listener and 1.
                        AudioQuery audioQuery = adapter1.helper.buildRequest("remove_notification", 0, id, "", "", "", userId, "", "", "", "", "", "", "", null);
                        new ResultTask(listener, audioQuery, 1).execute();
                    } else {
                        Toast.makeText(context, context.getString(R.string.error_internet_not_connected), Toast.LENGTH_SHORT).show();
                    }
                }
                break;

            case 0:
                AudioListAdapter adapter2 = (AudioListAdapter) adapter;
                // In a playlist list the menu removes the song; in any other list it adds the song
                // to a playlist.
                if ("playlist".equals(adapter2.listType)) {
                    Boolean shouldDeleteDownloadedFiles = Boolean.TRUE;
                    // The id is read before the row is removed, and notifyItemRemoved follows the
                    // removal so the view matches the list.
                    adapter2.downloadManager.removeSong(((Song) adapter2.songs.get(position)).id, shouldDeleteDownloadedFiles);
                    adapter2.songs.remove(position);
                    adapter2.notifyItemRemoved(position);

                    Context context = adapter2.context;
                    Toast.makeText(context, context.getString(R.string.remove_from_playlist), Toast.LENGTH_SHORT).show();

                    // onListEmpty fires right after the last song is removed.
                    if (adapter2.songs.isEmpty()) {
                        adapter2.listener.onListEmpty();
                    }
                } else {
                    Boolean shouldDeleteDownloadedFiles = Boolean.TRUE;
                    adapter2.settingsManager.addToPlaylist((Song) adapter2.songs.get(position), shouldDeleteDownloadedFiles);
                }
                ((android.app.Dialog) dialog).dismiss();
                break;

            case 1: {
                AudioListAdapter adapter3 = (AudioListAdapter) adapter;
                // The song goes both into AppConfig.playQueue and, through its parsed URL, into
                // the running PlayerService queue; then an empty Playlist event is posted.
                AppConfig.playQueue.add(adapter3.songs.get(position));

                PlayerService.getInstance().queueTrack(Uri.parse(((Song) adapter3.songs.get(position)).url));
                org.greenrobot.eventbus.EventBus.getDefault().post(new Playlist("", "", null));

                Context context = adapter3.context;
                Toast.makeText(context, context.getString(R.string.add_to_queue), Toast.LENGTH_SHORT).show();
                ((android.app.Dialog) dialog).dismiss();
                break;
            }

            case 2:
                AudioListAdapter adapter4 = (AudioListAdapter) adapter;
                // The same five-download limit as the row's download button applies: counts 0 to 4
                // proceed.
                if (DownloadService.downloadCount >= 0 && DownloadService.downloadCount < 5) {
                    try {
                        adapter4.settingsManager.download((Song) adapter4.songs.get(position));
                        ((Song) adapter4.songs.get(position)).downloaded = true;
                        // The inner try keeps a failed refresh separate from a failed download,
                        // and the dialog is dismissed in every case.
                        try {
                            adapter4.notifyItemChanged(position);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Context context = adapter4.context;
                    Toast.makeText(context, context.getResources().getString(R.string.please_wait_a_minutes), Toast.LENGTH_SHORT).show();
                }
                ((android.app.Dialog) dialog).dismiss();
                break;

            case 3:
                AudioListAdapter adapter5 = (AudioListAdapter) adapter;
                // This is an ACTION_SEARCH intent aimed at the YouTube package, with the song
                // title as the query extra. FLAG_ACTIVITY_NEW_TASK lets startActivity work from a
                // non-Activity context.
                Intent intent = new Intent(Intent.ACTION_SEARCH);
                intent.setPackage("com.google.android.youtube");
                intent.putExtra("query", ((Song) adapter5.songs.get(position)).title);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                adapter5.context.startActivity(intent);
                ((android.app.Dialog) dialog).dismiss();
        }
    }
}
