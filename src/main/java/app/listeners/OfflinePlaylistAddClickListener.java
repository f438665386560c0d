/*
 * Routes the clicks on the screen that adds songs to an offline playlist. Action 0 closes the
 * screen. Actions 1 and 2 open the song picker for this playlist. Any other action opens the
 * downloads screen.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import galdavio.shahjaleel.activity.DownloadActivity;
import galdavio.shahjaleel.activity.OfflinePlaylistAddActivity;
import galdavio.shahjaleel.activity.SelectSongActivity;

import com.galdavio.shahjaleel.R;

public final class OfflinePlaylistAddClickListener implements View.OnClickListener {

    public final int action;
    public final OfflinePlaylistAddActivity activity;

    public OfflinePlaylistAddClickListener(OfflinePlaylistAddActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        OfflinePlaylistAddActivity activity = this.activity;
        Intent intent;
        switch (action) {
            case 0: {
                int i = OfflinePlaylistAddActivity.DEFAULT_CODE;
                activity.finish();
                break;
            }
            case 1: {
                int i = OfflinePlaylistAddActivity.DEFAULT_CODE;
                // The picker is sent the playlist id as "pid", and a "type" label read from string
                // resources. That label is the localized "songs" text here and the "recent" text
                // in the next branch, so it changes if the translation changes.
                intent = new Intent(activity, SelectSongActivity.class);
                intent.putExtra("pid", activity.playlistId);
                intent.putExtra("type", activity.getString(R.string.songs));
                activity.startActivity(intent);
                break;
            }
            case 2: {
                int i = OfflinePlaylistAddActivity.DEFAULT_CODE;
                intent = new Intent(activity, SelectSongActivity.class);
                intent.putExtra("pid", activity.playlistId);
                intent.putExtra("type", activity.getString(R.string.recent));
                activity.startActivity(intent);
                break;
            }
            default: {
                int i = OfflinePlaylistAddActivity.DEFAULT_CODE;
                // No extras are passed, so the downloads screen opens in its default state.
                activity.startActivity(new Intent(activity, DownloadActivity.class));
                break;
            }
        }
    }
}
