package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galdavio.shahjaleel.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import app.interfaces.AudioListCallback;
import app.models.Song;

/** Song picker rows: a tap or the select-all box marks songs by id; the listener hears each tap. */
public final class AdHolder extends RecyclerView.Adapter<SongSelectViewHolder> {
    public final ArrayList songs;
    public final AudioListCallback listener;
    public final ArrayList<String> selectedIds = new ArrayList<>();
    public int selectedCount = 0;

    public AdHolder(ArrayList songs, AudioListCallback listener) {
        this.songs = songs;
        this.listener = listener;
    }

    public ArrayList<Song> getArrSelected() {
        ArrayList<Song> picked = new ArrayList<>();
        for (Object o : songs) if (selectedIds.contains(((Song) o).id)) picked.add((Song) o);
        return picked;
    }

    public void setSelectAll(boolean all) {
        selectedIds.clear();
        if (all) for (Object o : songs) selectedIds.add(((Song) o).id);
        selectedCount = selectedIds.size();
        notifyDataSetChanged();
        listener.onClick(-1);
    }

    @NonNull
    @Override
    public SongSelectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SongSelectViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_select_song, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SongSelectViewHolder holder, int position) {
        Song song = (Song) songs.get(position);
        holder.nameView.setText(song.title);
        holder.categoryView.setText(song.artist);
        if (song.image != null && !song.image.isEmpty()) Picasso.get().load(song.image).into(holder.imageView);
        holder.checkBox.setChecked(selectedIds.contains(song.id));
        holder.selectLayout.setOnClickListener(v -> {
            if (!selectedIds.remove(song.id)) selectedIds.add(song.id);
            selectedCount = selectedIds.size();
            holder.checkBox.setChecked(selectedIds.contains(song.id));
            listener.onClick(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return songs.size();
    }
}
