/*
 * A RecyclerView adapter with two modes, picked by whether songs is set. With songs it lists
 * selectable songs: selectedIds holds the checked ids, selectedCount mirrors its size, and the
 * listener hears every change, with -1 after a select-all. Without songs it lists search sections,
 * each a horizontal list of its first non-empty kind with a see-all link; songs play directly,
 * other kinds go through SortOptionListener by a touch listener kept in the row's tag.
 */
package app.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import android.view.LayoutInflater;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.database.AdapterClickListener;
import app.interfaces.AudioListCallback;
import app.audio.list.SongListAdapter;
import app.models.HomeSection;
import app.recycler.RecyclerTouchListener;
import app.models.Song;
import app.tasks.ViewInflater;

import com.galdavio.shahjaleel.R;
import com.squareup.picasso.Picasso;

import config.AppConfig;
import galdavio.shahjaleel.activity.PlayerService;

import java.util.ArrayList;

/** Two lists under one name: the search result sections (no-argument form, sections,
 * an item tap goes through SortOptionListener with the section kind) and the song picker of
 * SelectSongActivity (songs; a row click toggles its id in selectedIds and tells the listener). */
public final class AdHolder extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public FragmentActivity activity;
    public Context context;
    public ArrayList<HomeSection> sections;
    public ArrayList songs;
    public AudioListCallback listener;
    public AdapterClickListener clickListener;
    public int lastPosition;
    public int selectedPosition;
    public int selectedCount;
    public final ArrayList<String> selectedIds = new ArrayList<>();

    public AdHolder() {
    }

    public AdHolder(ArrayList songs, AudioListCallback listener) {
        this.songs = songs;
        this.listener = listener;
    }

    /**
     * Replaces the selection rather than adding to it; notifyDataSetChanged re-ticks every row and
     * onClick(-1) tells the listener no single row was tapped.
     */
    public void setSelectAll(boolean all) {
        selectedIds.clear();
        if (all) for (Object o : songs) selectedIds.add(((Song) o).id);
        selectedCount = selectedIds.size();
        notifyDataSetChanged();
        listener.onClick(-1);
    }

    @Override
    public int getItemCount() {
        // In the no-argument form sections must be set before the list is measured, or this
        // throws.
        return songs != null ? songs.size() : sections.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The no-argument constructor leaves context null, so it is taken from the first parent.
        if (context == null) context = parent.getContext();
        if (songs != null) return new SongSelectViewHolder(LayoutInflater.from(context).inflate(R.layout.row_select_song, parent, false));
        return new RecyclerView.ViewHolder(ViewInflater.inflate(parent, R.layout.row_home_section, parent, false)) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        View v = holder.itemView;
        if (songs != null) {
            SongSelectViewHolder row = (SongSelectViewHolder) holder;
            Song song = (Song) songs.get(index);
            row.nameView.setText(song.title);
            row.categoryView.setText(song.artist);
            if (song.image != null && !song.image.isEmpty()) Picasso.get().load(song.image).into(row.imageView);
            // Checked state comes from selectedIds, not the recycled view, so a reused row never
            // keeps another song's tick.
            row.checkBox.setChecked(selectedIds.contains(song.id));
            row.selectLayout.setOnClickListener(view -> {
                // remove returns false when the id was absent, which makes this a toggle: with [a,
                // b], tapping b leaves [a] and count 1, tapping c gives [a, c] and count 2.
                if (!selectedIds.remove(song.id)) selectedIds.add(song.id);
                selectedCount = selectedIds.size();
                row.checkBox.setChecked(selectedIds.contains(song.id));
                // The position is read at tap time, since the bound index can be stale after the
                // list changes.
                listener.onClick(holder.getAbsoluteAdapterPosition());
            });
            return;
        }
        HomeSection section = sections.get(index);
        ((TextView) v.findViewById(R.id.tv_home_section)).setText(section.title);
        RecyclerView list = v.findViewById(R.id.rv_home_section);
        Object previous = list.getTag(R.id.rv_home_section);
        // Rows are recycled, so the touch listener of an earlier bind is removed first; without it
        // one tap would reach several SortOptionListeners.
        if (previous != null) {
            list.removeOnItemTouchListener((RecyclerTouchListener) previous);
            list.setTag(R.id.rv_home_section, null);
        }
        list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // The first non-empty collection decides: songs 4, categories 0, artists 1, albums 2, else
        // playlists 3; a section with no songs but some artists gets 1.
        int option = !section.songs.isEmpty() ? 4 : !section.categories.isEmpty() ? 0 : !section.artists.isEmpty() ? 1 : !section.albums.isEmpty() ? 2 : 3;
        View all = v.findViewById(R.id.tv_home_section_all);
        all.setVisibility(View.VISIBLE);
        all.setOnClickListener(new MenuClickListener(this, option));
        if (option == 4) {
            // A song found plays with the found songs as the queue, online and rebuilt, as in the songs-only results.
            list.setAdapter(new SongListAdapter(context, section.songs, new AudioListCallback() {
                public void onClick(int position) {
                    AppConfig.isOnlineQueue = Boolean.TRUE;
                    AppConfig.queueChanged = Boolean.TRUE;
                    AppConfig.playQueue.clear();
                    AppConfig.playQueue.addAll(section.songs);
                    AppConfig.playPosition = position;
                    context.startService(new Intent(context, PlayerService.class).setAction("action.ACTION_PLAY"));
                }

                public void onListEmpty() {}

                public void onDeleteError(int position, Exception e, int code, int allCode) {}
            }));
            // Song rows handle their own taps, so no touch listener is added and the tag stays
            // empty.
            return;
        }
        list.setAdapter(option == 2 ? new HomeAlbumAdapter(context, section.albums, true) : new NamedItemAdapter(context,
                option == 0 ? section.categories : option == 1 ? section.artists : section.playlists));
        RecyclerTouchListener touch = new RecyclerTouchListener(context, new SortOptionListener(this, holder, option));
        // Saved in the tag so the next bind of this row can remove it.
        list.setTag(R.id.rv_home_section, touch);
        list.addOnItemTouchListener(touch);
    }
}
