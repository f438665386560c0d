/*
 * Handles taps on an OfflineSongsAdapter row. Mode 0 plays the song: it finds the tapped song's id
 * in originalItems, which may differ from items, and passes that index to the adapter listener.
 * Any other mode opens a bottom sheet for the row and hides the actions that do not apply to the
 * current list. It wires the remaining actions to SongMenuClickListener and ShareClickListener,
 * using the position read when the sheet opened.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.nemosofts.view.RoundedImageView;

import com.galdavio.shahjaleel.R;

import config.AppConfig;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

public final class SongItemClickListener implements View.OnClickListener {

    public final int mode;
    public final OfflineSongsAdapter adapter;
    public final OfflineSongViewHolder holder;

    public SongItemClickListener(OfflineSongsAdapter adapter, OfflineSongViewHolder holder, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0 -> {
                // Records in shared AppConfig whether this tap came from the downloads list. The
                // sheet in the other mode also reads this flag to hide queueing.
                AppConfig.isDownloadsPlaying = adapter.searchQuery.equals("downloads");

                // If the id is not found, pos stays 0 and the first song is sent. Example: if
                // items is [C] and originalItems is [A, B, C], tapping row 0 finds C's id at i = 2
                // and sends 2.
                int pos = 0;
                String songId = adapter.items.get(holder.getAdapterPosition()).id;
                for (int i = 0; i < adapter.originalItems.size(); i++) {
                    if (songId.equals(adapter.originalItems.get(i).id)) {
                        pos = i;
                        break;
                    }
                }
                adapter.listener.onClick(pos);
            }
            default -> {
                // The position is read once here and captured by each menu listener, so it does
                // not follow later list changes.
                final int position = holder.getAdapterPosition();

                LayoutInflater inflater = (LayoutInflater) adapter.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                @SuppressLint("InflateParams")
                View view = inflater.inflate(R.layout.bottom_sheet_audio_off, null);
                BottomSheetDialog dialog = new BottomSheetDialog(adapter.context);

                dialog.setContentView(view);

                TextView tvSheetTitle = dialog.findViewById(R.id.tv_sheet_off_text);
                TextView tvSheetSubTitle = dialog.findViewById(R.id.tv_sheet_off_list_cat);
                RoundedImageView ivSheetThumb = dialog.findViewById(R.id.iv_sheet_off_post);

                LinearLayout addSong = dialog.findViewById(R.id.ll_sheet_off_add_song);
                LinearLayout addQueue = dialog.findViewById(R.id.ll_sheet_off_add_queue);
                LinearLayout delete = dialog.findViewById(R.id.ll_sheet_off_delete);
                LinearLayout youTube = dialog.findViewById(R.id.ll_sheet_off_youtube);
                LinearLayout share = dialog.findViewById(R.id.ll_sheet_off_share);

                TextView tvAddSong = dialog.findViewById(R.id.tv_off_add_song);

                // The thumbnail is center-cropped to 300x300 with a placeholder that matches
                // adapter.nightMode. If the layout has no image view, loading is skipped.
                if (ivSheetThumb != null) {
                    RequestCreator request = Picasso.get().load(adapter.items.get(position).image);
                    request.centerCrop();
                    request.resize(300, 300);
                    request.placeholder(adapter.nightMode ? R.drawable.placeholder_song_night : R.drawable.placeholder_song_light);
                    request.into(ivSheetThumb, null);
                }

                // The text views and action rows must exist in the sheet layout, or requireNonNull
                // throws NullPointerException.
                Objects.requireNonNull(tvSheetSubTitle).setText(adapter.items.get(position).artist);
                Objects.requireNonNull(tvSheetTitle).setText(adapter.items.get(position).title);

                // Downloaded songs get neither add-to-playlist nor add-to-queue.
                if (adapter.searchQuery.equals("downloads")) {
                    Objects.requireNonNull(addSong).setVisibility(View.GONE);
                    Objects.requireNonNull(addQueue).setVisibility(View.GONE);
                }

                // In the playlist list the add row becomes a remove row and delete is hidden.
                // SongMenuClickListener mode 0 checks the same string to decide to remove.
                if (adapter.searchQuery.equals(adapter.context.getString(R.string.playlist))){
                    Objects.requireNonNull(tvAddSong).setText(adapter.context.getString(R.string.remove));
                    Objects.requireNonNull(delete).setVisibility(View.GONE);
                }

                // Queueing is hidden while the online queue is active or while downloads are
                // playing, using the flag that mode 0 sets.
                if (AppConfig.isOnlineQueue || AppConfig.isDownloadsPlaying) {
                    Objects.requireNonNull(addQueue).setVisibility(View.GONE);
                }

                if (!adapter.playlistDb.isYoutubeEnabled()) {
                    Objects.requireNonNull(youTube).setVisibility(View.GONE);
                }

                // Menu modes: 0 add or remove, 1 queue, 2 delete, 3 search. Hidden rows still get
                // listeners but cannot be tapped while gone.
                Objects.requireNonNull(addSong).setOnClickListener(new SongMenuClickListener(adapter, position, dialog, 0));
                Objects.requireNonNull(addQueue).setOnClickListener(new SongMenuClickListener(adapter, position, dialog, 1));
                Objects.requireNonNull(delete).setOnClickListener(new SongMenuClickListener(adapter, position, dialog, 2));
                Objects.requireNonNull(youTube).setOnClickListener(new SongMenuClickListener(adapter, position, dialog, 3));
                Objects.requireNonNull(share).setOnClickListener(new ShareClickListener(position, 1, adapter));

                dialog.show();
            }
        }
    }
}
