/*
 * Lists the songs of one offline playlist below the inherited player chrome, with the drawer
 * locked and the bottom bar hidden. The playlist comes from the intent and its songs come from the
 * database. refreshList reloads them on every resume, so edits made in other screens show on
 * return. Four buttons and the empty view's downloads button share
 * OfflinePlaylistBySongClickListener, told apart by index 0 to 4. Both database handles are closed
 * in onDestroy.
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

import app.adapters.OfflineSongsAdapter;
import app.callback2.CallbackAdapter;
import app.database.AdapterClickListener;
import app.database.DatabaseHelper;
import app.listeners.OfflinePlaylistBySongClickListener;
import app.models.Playlist;
import app.models.Song;
import app.tasks.MultiTaskHost;

/** The device songs of one of the user's offline playlists (extra "item"), read from the database. */
public class OfflinePlaylistBySongActivity extends NSoftsPlayerActivity {
    public static final int NO_VALUE = 0;
    public static final int DEFAULT_CODE = 0;

    /**
     * Final and held by the adapter; refreshList changes its contents in place instead of
     * replacing it, so the adapter always sees the current songs.
     */
    public final ArrayList<Song> songs = new ArrayList<>();
    public OfflineSongsAdapter adapter;
    public AdapterClickListener playbackHelper;
    /**
     * This class's own DatabaseHelper, separate from the inherited dbHelper; this one is the one
     * closed in onDestroy.
     */
    public DatabaseHelper dbHelper;
    public Playlist playlist;
    /**
     * Copied from playlist so that refreshList can query by id.
     */
    public String playlistId;
    public RecyclerView recyclerView;
    public FrameLayout emptyContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs super.onCreate to run first, because that sets the layout that holds
        // content_frame.
        getLayoutInflater().inflate(R.layout.activity_offline_playlist_by_song, (FrameLayout) findViewById(R.id.content_frame));
        // Locked closed, so the inherited up-arrow handling never opens the drawer on this screen.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        bottomNavigation.setVisibility(View.GONE);

        // The intent must carry a Playlist under "item"; the id read next depends on it.
        playlist = (Playlist) getIntent().getSerializableExtra("item");
        playlistId = playlist.id;
        toolbar.setTitle(playlist.name);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        dbHelper = new DatabaseHelper(this);
        playbackHelper = new AdapterClickListener(this, new CallbackAdapter(this, 8));
        ((ProgressBar) findViewById(R.id.pb)).setVisibility(View.GONE);
        emptyContainer = findViewById(R.id.fl_empty);
        recyclerView = findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OfflineSongsAdapter(this, songs, new MultiTaskHost(this, 6), getString(R.string.playlist));
        recyclerView.setAdapter(adapter);
        // Indexes 0 to 3 stand for delete, add, edit and queue, as the view ids show.
        findViewById(R.id.btn_delete).setOnClickListener(new OfflinePlaylistBySongClickListener(this, 0));
        findViewById(R.id.btn_add).setOnClickListener(new OfflinePlaylistBySongClickListener(this, 1));
        findViewById(R.id.btn_edit).setOnClickListener(new OfflinePlaylistBySongClickListener(this, 2));
        findViewById(R.id.btn_queue).setOnClickListener(new OfflinePlaylistBySongClickListener(this, 3));
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs after onCreate, so the first load happens here as well.
        refreshList();
    }

    // Reads the playlist again: songs may have been added, edited or removed elsewhere.
    public final void refreshList() {
        songs.clear();
        songs.addAll(dbHelper.getPlaylistSongs(playlistId, false));
        adapter.notifyDataSetChanged();
        // With 0 songs the list is hidden and the empty layout shown; with 3 songs it is the other
        // way round.
        recyclerView.setVisibility(songs.isEmpty() ? View.GONE : View.VISIBLE);
        emptyContainer.setVisibility(songs.isEmpty() ? View.VISIBLE : View.GONE);
        // Cleared every time, so repeated resumes with an empty list do not stack empty views.
        emptyContainer.removeAllViews();
        if (songs.isEmpty()) {
            // Inflated with no parent, so its root layout parameters are dropped and the
            // container's defaults apply.
            View empty = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_empty, null);
            ((TextView) empty.findViewById(R.id.tv_empty_msg)).setText(getString(R.string.error_no_songs_found));
            // Only the downloads button stays active; the retry and music-library views are
            // hidden.
            empty.findViewById(R.id.ll_empty_try).setVisibility(View.GONE);
            empty.findViewById(R.id.btn_empty_downloads).setOnClickListener(new OfflinePlaylistBySongClickListener(this, 4));
            empty.findViewById(R.id.btn_empty_music_lib).setVisibility(View.GONE);
            emptyContainer.addView(empty);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Closes the screen. super still runs, and because the drawer is locked it does not
            // open it.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        // Closes both handles that this screen opened: its own helper and the adapter's database.
        dbHelper.close();
        adapter.closeDatabase();
        super.onDestroy();
    }
}
