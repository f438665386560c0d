/*
 * Handles clicks on one row of an AudioListAdapter, with mode choosing the action: 0 plays the
 * song, 1 opens the song options and any other value downloads it. The row's song is read from
 * adapter.songs at the holder's absolute position at click time, so the listener follows the row
 * if positions have shifted since it was made.
 */
package app.adapters;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.interfaces.AudioListCallback;
import app.models.Song;

import galdavio.shahjaleel.activity.DownloadService;

import com.galdavio.shahjaleel.R;

public final class ItemActionClickListener implements View.OnClickListener {

    public final AudioListAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final int mode;

    public ItemActionClickListener(AudioListAdapter adapter, RecyclerView.ViewHolder holder, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:

                try {
                    // Stays 0 when no id in adapter.items matches, so the first song is reported
                    // instead.
                    int position = 0;

                    AudioListCallback onYouTubeSongListClick = adapter.listener;
                    // The song is taken from adapter.songs, but its index is looked up in
                    // adapter.items by id. The listener therefore receives a position in
                    // adapter.items even when the two lists differ.
                    String selectedItem = ((Song) adapter.songs.get(holder.getAbsoluteAdapterPosition())).id;
                    // find the clicked song in the full list
                    for (int i = 0; i < adapter.items.size(); i++) {
                        if (selectedItem.equals(((Song) adapter.items.get(i)).id)) {
                            position = i;
                            break;
                        }
                    }

                    onYouTubeSongListClick.onClick(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 1:
                try {
                    adapter.showSongOptions(holder.getAbsoluteAdapterPosition());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            default:
                // At most five downloads run at once: a count from 0 to 4 starts this one, while a
                // count of 5 or more, or a negative count, shows a wait message.
                if (DownloadService.downloadCount >= 0 && DownloadService.downloadCount < 5) {
                    // The song is marked downloaded and the row icon is switched right after the
                    // request is handed to settingsManager. The cast requires this holder to be an
                    // AudioViewHolder.
                    Song song = (Song) adapter.songs.get(holder.getAbsoluteAdapterPosition());
                    adapter.settingsManager.download(song);
                    ((Song) adapter.songs.get(holder.getAbsoluteAdapterPosition())).downloaded = true;
                    ((AudioViewHolder) holder).ivDownload.setImageResource(R.drawable.ic_download_cloud_fill);
                } else {
                    Toast.makeText(adapter.context, adapter.context.getResources().getString(R.string.please_wait_a_minutes), Toast.LENGTH_SHORT).show();
                }
        }
    }
}
