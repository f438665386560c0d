/*
 * Lists songs in a RecyclerView, one OfflineSongViewHolder per song, and marks the row of the song
 * the player is playing from a local queue. Row clicks and option clicks go to
 * SongItemClickListener with modes 0 and 1. Filtering goes through an AdSettings filter created on
 * first request. handleDeleteResult updates the list for the song at the position field once a
 * delete request returns. The constructor builds a DatabaseHelper and an AdapterClickListener from
 * the context, and closeDatabase closes the DatabaseHelper.
 */
package app.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Toast;

import androidx.nemosofts.theme.ThemeEngine;
import androidx.recyclerview.widget.RecyclerView;

import config.AppConfig;
import app.database.AdapterClickListener;
import app.database.DatabaseHelper;
import app.adapters.AdSettings;
import app.interfaces.AudioListCallback;
import app.models.Song;

import galdavio.shahjaleel.activity.PlayerService;

import com.galdavio.shahjaleel.R;

import java.util.ArrayList;

import app.tasks.ViewInflater;

public final class OfflineSongsAdapter extends RecyclerView.Adapter {

    public final DatabaseHelper historyDb;
    public final AdapterClickListener playlistDb;
    public final Context context;
    public final String searchQuery;
    public final AudioListCallback listener;
    /**
     * Read once from ThemeEngine in the constructor; it picks the night or the light placeholder.
     */
    public final boolean nightMode;
    public final int deleteRequestCode = 0x0000000B;
    public final int deleteAllRequestCode = 0x0000000C;
    public ArrayList<Song> items;
    public final ArrayList<Song> originalItems;
    /**
     * The index that handleDeleteResult removes, so it must point at the song whose delete request
     * is pending when the result arrives.
     */
    public int position = 0;
    public AdSettings filter;

    public OfflineSongsAdapter(Context context, ArrayList items, AudioListCallback listener, String searchQuery) {
        this.items = items;
        // Same list object as items at construction, not a copy.
        this.originalItems = items;
        this.context = context;
        this.searchQuery = searchQuery;
        this.listener = listener;
        this.playlistDb = new AdapterClickListener(context);
        this.historyDb = new DatabaseHelper(context);
        this.nightMode = new ThemeEngine(context).getIsThemeMode();
    }

    public void closeDatabase() {
        try {
            // Only historyDb is closed here; any exception is printed and ignored.
            historyDb.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Filter getFilter() {
        // Created on the first call and reused afterwards; the second argument, 6, is passed to
        // AdSettings unchanged.
        if (filter == null) {
            filter = new AdSettings(this, 6);
        }
        return filter;
    }

    /**
     * Handles the result of a delete request for the song at position. A resultCode of -1 is
     * Activity.RESULT_OK; any other result leaves the list untouched.
     */
    public void handleDeleteResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == this.deleteRequestCode) {
            if (resultCode == -1) {
                // For deleteRequestCode, the row is only dropped from the list and the view; no
                // content is deleted here.
                items.remove(position);
                notifyItemRemoved(position);
                Toast.makeText(context, context.getResources().getString(R.string.file_deleted), Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == this.deleteAllRequestCode) {
            if (resultCode == -1) {
                // For deleteAllRequestCode, the song URL is parsed as a Uri and deleted through
                // the ContentResolver. The row is removed only when exactly one row was deleted;
                // otherwise an error toast appears.
                if (context.getContentResolver().delete(Uri.parse(((Song) items.get(position)).url), null, null) == 1) {
                    items.remove(position);
                    notifyItemRemoved(position);
                    Toast.makeText(context, context.getResources().getString(R.string.file_deleted), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, context.getResources().getString(R.string.error_file_delete), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so a row's id changes when rows above it are removed.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.item_offline_songs, parent, false);
        return new OfflineSongViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        OfflineSongViewHolder holder = (OfflineSongViewHolder) viewHolder;

        holder.nameText.setText(((Song) items.get(position)).title);

        // Artwork is loaded from the song's image string parsed as a Uri, with a placeholder that
        // matches nightMode.
        com.squareup.picasso.RequestCreator imageRequest = com.squareup.picasso.Picasso.get().load(Uri.parse((((Song) items.get(holder.getAdapterPosition())).image)));
        imageRequest.placeholder(nightMode? R.drawable.placeholder_song_night : R.drawable.placeholder_song_light);
        imageRequest.into(holder.artImage, null);

        // the row of the song that is playing now gets the equalizer and highlight colors
        if (AppConfig.isOnlineQueue || !PlayerService.isPlayerPlaying() || !((Song) AppConfig.playQueue.get(AppConfig.playPosition)).id.equals(((Song) items.get(position)).id)) {
            holder.playImage.setVisibility(View.VISIBLE);
            holder.equalizerView.setVisibility(View.GONE);
            // stopBars is called as well, so a recycled row that last showed the playing song
            // stops animating.
            holder.equalizerView.stopBars();
            holder.offlineSongLayout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, android.R.color.transparent));
            holder.nameText.setTextColor(com.adcolony.sdk.z_2.V(context));
        } else {
            holder.playImage.setVisibility(View.INVISIBLE);
            holder.equalizerView.setVisibility(View.VISIBLE);
            holder.equalizerView.animateBars();
            holder.offlineSongLayout.setBackgroundColor(com.adcolony.sdk.z_2.U(context));
            holder.nameText.setTextColor(com.adcolony.sdk.z_2.T(context));
        }

        holder.artistText.setText(((Song) items.get(position)).artist);

        // New listeners are attached on each bind: mode 0 handles the row click and mode 1 handles
        // the option button.
        holder.offlineSongLayout.setOnClickListener(new SongItemClickListener(this, holder, 0));

        SongItemClickListener optionListener = new SongItemClickListener(this, holder, 1);
        holder.optionButton.setOnClickListener(optionListener);
    }
}
