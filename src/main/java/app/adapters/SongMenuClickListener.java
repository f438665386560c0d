/*
 * Carries out one action chosen from a song's bottom sheet for a fixed row position in
 * OfflineSongsAdapter.items, then dismisses the sheet. Removing from a playlist updates the
 * history database and the list. Adding goes through the playlist database. Queueing updates
 * AppConfig.playQueue and the player service and posts an EventBus event. Deleting asks for
 * confirmation through DeleteConfirmListener, and the last mode sends a search intent to the
 * YouTube app.
 */
package app.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import galdavio.shahjaleel.activity.PlayerService;

import com.galdavio.shahjaleel.R;

import config.AppConfig;
import org.greenrobot.eventbus.EventBus;
import app.listeners.DismissListener;
import app.models.Playlist;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class SongMenuClickListener implements View.OnClickListener {

    public final int mode;
    public final OfflineSongsAdapter adapter;
    public final int position;
    public final BottomSheetDialog sheet;

    public SongMenuClickListener(OfflineSongsAdapter adapter, int position, BottomSheetDialog sheet, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
        this.sheet = sheet;
    }

    // Modes: 0 add to or remove from playlist, 1 add to queue, 2 delete, any other searches on YouTube.
    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0 -> {
                Context context = adapter.context;
                // The playlist list is recognised by searchQuery matching the localized playlist
                // string, the same check the sheet uses to relabel this row.
                if (adapter.searchQuery.equals(context.getString(R.string.playlist))) {
                    adapter.historyDb.removeSong(adapter.items.get(position).id, false);
                    adapter.items.remove(position);
                    adapter.notifyItemRemoved(position);

                    Toast.makeText(context, context.getString(R.string.remove_from_playlist), Toast.LENGTH_SHORT).show();

                    // This check runs after the removal, so removing the only song, a size going
                    // from 1 to 0, triggers onListEmpty.
                    if (adapter.items.isEmpty()){
                        adapter.listener.onListEmpty();
                    }

                } else {
                    adapter.playlistDb.addToPlaylist(adapter.items.get(position), false);
                }
                sheet.dismiss();
            }
            case 1 -> {
                // The song goes into AppConfig.playQueue and the player service together, so both
                // queues keep the same order.
                AppConfig.playQueue.add(adapter.items.get(position));
                PlayerService.getInstance().queueTrack(Uri.parse(adapter.items.get(position).url));
                // The posted Playlist carries empty strings and null; it reaches any subscriber
                // registered on the default EventBus.
                EventBus.getDefault().post(new Playlist("", "", null));
                sheet.dismiss();
            }
            case 2 -> {
                AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context, R.style.dialogTheme);
                builder.setTitle(adapter.context.getString(R.string.delete));
                builder.setMessage(adapter.context.getString(R.string.sure_delete));
                builder.setPositiveButton(adapter.context.getString(R.string.delete), new DeleteConfirmListener(adapter, position));
                builder.setNegativeButton(adapter.context.getString(com.zenvovel.ads.R.string.cancel), new DismissListener(2));
                builder.create().show();

                // The sheet closes right away, while the alert dialog stays open until a button is
                // pressed.
                sheet.dismiss();
            }
            default -> {
                Intent youtubeIntent = new Intent(Intent.ACTION_SEARCH);
                // setPackage limits the search intent to the YouTube app. FLAG_ACTIVITY_NEW_TASK
                // lets startActivity run from a non-Activity context.
                youtubeIntent.setPackage("com.google.android.youtube");
                youtubeIntent.putExtra("query", adapter.items.get(position).title);
                youtubeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                adapter.context.startActivity(youtubeIntent);
                sheet.dismiss();
            }
        }
    }
}
