/*
 * Binds the play queue list to a RecyclerView. Each row shows a song's title and artist and gets
 * two click listeners, one for the row itself and one for its remove button.
 */
package com.google.android.material.internal;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.QueueItemClickListener;
import app.adapters.QueueViewHolder;
import app.models.Song;

import com.galdavio.shahjaleel.R;

import java.util.ArrayList;

/**
 * The play queue's adapter (app code under a library name): k holds the songs, n the QueueCallback
 * of the screen.
 */
public final class i_2 extends RecyclerView.Adapter<QueueViewHolder> {
    public final ArrayList k;
    public final Object n;

    public i_2(ArrayList songs, Object callback) {
        this.k = songs;
        this.n = callback;
    }

    @Override
    public QueueViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new QueueViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_queue, parent, false));
    }

    @Override
    public void onBindViewHolder(QueueViewHolder holder, int position) {
        Song song = (Song) k.get(position);
        holder.title.setText(song.title);
        holder.artist.setText(song.artist);
        // Listeners are made on every bind so they capture the song now at this position; the row
        // listener gets the song, while the remove listener gets only the holder.
        holder.itemView.setOnClickListener(new QueueItemClickListener(this, song, holder));
        holder.remove.setOnClickListener(new QueueItemClickListener(this, holder));
    }

    @Override
    public int getItemCount() {
        // The count is read straight from k, so a change to that list shows only after the adapter
        // is notified.
        return k.size();
    }
}
