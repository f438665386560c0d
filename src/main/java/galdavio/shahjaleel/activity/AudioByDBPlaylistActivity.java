/*
 * Lists the songs saved in one local playlist. onCreate takes the Playlist from the intent, opens
 * a DatabaseHelper that lives until onDestroy, and attaches an adapter over songs to a linear
 * list. refreshList reads the whole playlist from the database and shows either the list or an
 * empty panel. No paging or network call is involved.
 */
package galdavio.shahjaleel.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdavio.shahjaleel.R;

import java.util.ArrayList;

import app.adapters.AudioListAdapter;
import app.database.AdapterClickListener;
import app.database.DatabaseHelper;
import app.listeners.AudioPlaylistListener;
import app.listeners.PlaylistNavClickListener;
import app.models.Playlist;
import app.models.Song;
import app.tasks.MultiTaskHost;

/** The songs of one of the user's playlists of server songs (extra "item"), read from the database. */
public class AudioByDBPlaylistActivity extends NSoftsPlayerActivity {
    public final ArrayList<Song> songs = new ArrayList<>();
    public AudioListAdapter adapter;
    public AdapterClickListener playbackHelper;
    public DatabaseHelper dbHelper;
    public Playlist playlist;
    public String playlistId;
    public RecyclerView recyclerView;
    public FrameLayout emptyContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(R.layout.fragment_list_normal, (FrameLayout) findViewById(R.id.content_frame));
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        bottomNavigation.setVisibility(View.GONE);
        adLayout.setVisibility(View.VISIBLE);

        playlist = (Playlist) getIntent().getSerializableExtra("item");
        // The id is copied once, and refreshList queries by it, so the screen keeps showing the
        // playlist it was opened with.
        playlistId = playlist.id;
        toolbar.setTitle(playlist.name);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        dbHelper = new DatabaseHelper(this);
        playbackHelper = new AdapterClickListener(this, new AudioPlaylistListener(this));
        playbackHelper.showBannerAd(adLayout, "");
        ((ProgressBar) findViewById(R.id.pb)).setVisibility(View.GONE);
        emptyContainer = findViewById(R.id.fl_empty);
        recyclerView = findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shares the songs list itself, so refreshList changes its contents in place
        // and then notifies it.
        adapter = new AudioListAdapter(this, songs, new MultiTaskHost(this, 2), "playlist");
        recyclerView.setAdapter(adapter);
        refreshList();
    }

    // Reads the playlist again, e.g. after a song was removed from it.
    public final void refreshList() {
        // Clearing and refilling keeps the same list object the adapter holds; assigning a new
        // list would leave the adapter showing the old one.
        songs.clear();
        songs.addAll(dbHelper.getPlaylistSongs(playlistId, true));
        adapter.notifyDataSetChanged();
        recyclerView.setVisibility(songs.isEmpty() ? View.GONE : View.VISIBLE);
        emptyContainer.setVisibility(songs.isEmpty() ? View.VISIBLE : View.GONE);
        // Removal runs on every refresh, so an empty panel from an earlier state is dropped once
        // songs appear.
        emptyContainer.removeAllViews();
        if (songs.isEmpty()) {
            View empty = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_empty, null);
            ((TextView) empty.findViewById(R.id.tv_empty_msg)).setText(getString(R.string.error_no_songs_found));
            // The retry control is hidden; only the downloads and music-library buttons stay, told
            // apart by kinds 0 and 1.
            empty.findViewById(R.id.ll_empty_try).setVisibility(View.GONE);
            empty.findViewById(R.id.btn_empty_downloads).setOnClickListener(new PlaylistNavClickListener(this, 0));
            empty.findViewById(R.id.btn_empty_music_lib).setOnClickListener(new PlaylistNavClickListener(this, 1));
            emptyContainer.addView(empty);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        // The helper opened in onCreate is closed here, so refreshList must not run after
        // onDestroy.
        dbHelper.close();
        adapter.closeDownloads();
        super.onDestroy();
    }
}
