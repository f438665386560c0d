/*
 * Lets the user add songs to the playlist whose id comes in the "pid" extra. Two rows open
 * SelectSongActivity with a type of songs or recent, and a two-column grid lists the playlists
 * read from DatabaseHelper. When no playlists exist, an empty view offers a button to the
 * downloads screen instead. The list is reloaded in place on each resume after the first, and the
 * database helpers are closed on destroy.
 */
package galdavio.shahjaleel.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.PlaylistAdapter2;
import app.database.DatabaseHelper;
import app.dispatch2.CommentController;
import app.models.Playlist;
import app.tasks.ViewInflater;

import com.galdavio.shahjaleel.R;

import java.util.ArrayList;

import utils.ResultKt;

public class OfflinePlaylistAddActivity extends AppCompatActivity {

    public static final int DEFAULT_CODE = 0;

    /**
     * Skips the reload on the first onResume, which follows straight after onCreate has just
     * loaded the list.
     */
    public Boolean wasResumed = false;
    public FrameLayout emptyContainer;
    public LinearLayout localLayout;
    public LinearLayout recentLayout;
    public RecyclerView recyclerView;
    /**
     * Overwritten in onCreate by the "pid" extra, which is null when the intent lacks it; the
     * value is forwarded to SelectSongActivity as it is.
     */
    public String playlistId = "";
    /**
     * The adapter holds this same list instance, so onResume refills it in place and notifies the
     * adapter rather than replacing it.
     */
    public ArrayList<Playlist> songs;
    public DatabaseHelper playlistDb;
    public PlaylistAdapter2 playlistAdapter;

    @Override
    public final int setLayoutResourceId() {
        return R.layout.activity_add_off_playlist;
    }

    @Override
    public final int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResultKt.initTheme(this);
        ResultKt.initWindow(this);

        playlistId = getIntent().getStringExtra("pid");

        playlistDb = new DatabaseHelper(this);

        Toolbar toolbar = findViewById(R.id.toolbar_add_2_offplay);
        toolbar.setTitle(getString(R.string.add_songs));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        songs = new ArrayList<>();
        songs.addAll(playlistDb.getPlaylists(false));

        emptyContainer = findViewById(R.id.fl_empty);
        localLayout = findViewById(R.id.ll_local);
        recentLayout = findViewById(R.id.ll_recent);
        recyclerView = findViewById(R.id.rv_add_2_offplay);
        // Two columns per row.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(mLayoutManager);
        ViewInflater.setupRecyclerView(recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        // Choosing local songs finishes this screen after launching, while the recent row leaves
        // it on the stack so back returns here.
        localLayout.setOnClickListener(v -> {
            startActivity(new Intent(this, SelectSongActivity.class).putExtra("pid", playlistId).putExtra("type", getString(R.string.songs)));
            finish();
        });
        recentLayout.setOnClickListener(v -> startActivity(
                new Intent(this, SelectSongActivity.class).putExtra("pid", playlistId).putExtra("type", getString(R.string.recent))
        ));

        playlistAdapter = new PlaylistAdapter2(this, songs, new CommentController((Object) this, 8), false);
        recyclerView.setAdapter(playlistAdapter);

        if ( ! songs.isEmpty() ) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            // Clearing the container first means only one empty row is ever present.
            emptyContainer.removeAllViews();
            LayoutInflater ll = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            @SuppressLint("InflateParams") View emptyView = ll.inflate(R.layout.layout_empty, null);
            // The tv_empty view and its refresh text come from the ads library's resources, not
            // this app's.
            final TextView emptyMsg = emptyView.findViewById(com.zenvovel.ads.R.id.tv_empty);
            emptyMsg.setText(getString(com.zenvovel.ads.R.string.refresh));

            final TextView emptyMsg2 = emptyView.findViewById(R.id.tv_empty_msg);
            emptyMsg2.setText(getString(R.string.error_no_playlist_found));
            // The retry and music library buttons are hidden, leaving the downloads button as the
            // only action.
            emptyView.findViewById(R.id.ll_empty_try).setVisibility(View.GONE);

            emptyView.findViewById(R.id.btn_empty_downloads).setOnClickListener(v -> startActivity(
                    new Intent(this, DownloadActivity.class)
            ));
            emptyView.findViewById(R.id.btn_empty_music_lib).setVisibility(View.GONE);
            emptyContainer.addView(emptyView);
        }
    }

    @Override
    public final void onDestroy() {
        // The outer catch keeps super.onDestroy running even if closing playlistDb throws, and the
        // inner catch logs a failure to close the adapter's database on its own.
        try {
            playlistDb.close();

            if (playlistAdapter != null) {
                try {
                    playlistAdapter.database.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onResume() {
        // Reloads from the database on later resumes so playlists changed on other screens appear;
        // super.onResume runs after the reload.
        if (Boolean.TRUE.equals(wasResumed)) {
            songs.clear();
            songs.addAll(playlistDb.getPlaylists(false));
            playlistAdapter.notifyDataSetChanged();
        } else {
            wasResumed = true;
        }
        super.onResume();
    }
}
