/*
 * Click handler for the song selection screen: action 0 applies the selection, 1 opens downloads,
 * and any other value opens offline music. Applying matches the adapter's selected ids against its
 * song list. Each matched song is then added to the activity's playlist or, in edit mode, removed,
 * and the screen closes. With nothing matched, a toast is shown and the screen stays open.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import galdavio.shahjaleel.activity.DownloadActivity;
import galdavio.shahjaleel.activity.OfflineMusicActivity;
import galdavio.shahjaleel.activity.SelectSongActivity;

import com.galdavio.shahjaleel.R;

import app.adapters.AdHolder;
import app.models.Song;

import java.util.ArrayList;

public final class SelectSongClickListener implements View.OnClickListener {

    public final SelectSongActivity activity;
    public final int action;

    public SelectSongClickListener(SelectSongActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SelectSongActivity activity = this.activity;
        switch (action) {
            case 0:
                applyAction(activity);
                break;
            case 1:
                openDownloadActivity(activity);
                break;
            default:
                openOfflineMusicActivity(activity);
                break;
        }
    }

    private void applyAction(SelectSongActivity activity) {
        AdHolder songAdapter = activity.songAdapter;
        ArrayList<Song> songArrayList = new ArrayList<>();
        // Songs are gathered in selectedIds order, checking every song for each id. An id that
        // matches no song is skipped, and an id listed twice adds its song twice.
        for (int i = 0; i < songAdapter.selectedIds.size(); i++) {
            for (int j = 0; j < songAdapter.songs.size(); j++) {
                if (songAdapter.selectedIds.get(i).equals(((Song) songAdapter.songs.get(j)).id)) {
                    songArrayList.add((Song) songAdapter.songs.get(j));
                }
            }
        }
        if (!songArrayList.isEmpty()) {
            for (int j = 0; j < songArrayList.size(); j++) {
                // List types other than edit add each song to playlistId. In edit mode each song
                // is removed from the playlists by song id.
                if (!activity.listType.equals(activity.getString(R.string.edit))) {
                    activity.songDatabase.addSongToPlaylist(songArrayList.get(j), activity.playlistId, false);
                } else {
                    activity.songDatabase.removeSong(songArrayList.get(j).id, false);
                }
            }
            // Finishing comes after the loop, so every add or remove is issued before the screen
            // closes.
            activity.finish();
        } else {
            // Reached when no id matched any song, including when the selection is empty.
            Toast.makeText(activity, activity.getString(R.string.select_song), Toast.LENGTH_SHORT).show();
        }
    }

    private void openDownloadActivity(SelectSongActivity activity) {
        activity.startActivity(new Intent(activity, DownloadActivity.class));
    }

    private void openOfflineMusicActivity(SelectSongActivity activity) {
        activity.startActivity(new Intent(activity, OfflineMusicActivity.class));
    }

}
