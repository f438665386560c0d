/*
 * Shows a list of songs the user can pick from, taken from a source chosen by the "type" intent
 * extra. onCreate reads the extras and fills selectedSongs once: from a serialized array in the
 * intent, from a playlist in the local database, from the recent-songs table, or from the shared
 * play queue. It then gives that same list to the adapter. The options-menu checkbox turns
 * select-all on or off on that adapter, and onDestroy closes the database helper opened in
 * onCreate. When the list comes out empty, an empty-state layout with two buttons takes the list's
 * place.
 */
package galdavio.shahjaleel.activity;

import app.listeners.SelectSongClickListener;
import app.models.Song;

import app.callback.ContextHelper;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdavio.shahjaleel.R;

import app.database.DatabaseHelper;

import java.util.ArrayList;

import app.tasks.MultiTaskHost;
import app.tasks.ViewInflater;

import app.adapters.AdHolder;

import utils.ResultKt;

import config.AppConfig;

public class SelectSongActivity extends AppCompatActivity {

    public Toolbar toolbar;
    public RecyclerView songRecyclerView;
    public TextView selectAddView;
    public FrameLayout emptyContainer;
    /**
     * Songs on screen, filled once in onCreate; the adapter is built on this same list instance.
     */
    public ArrayList<Song> selectedSongs;
    public AdHolder songAdapter;
    public DatabaseHelper songDatabase;

    /**
     * Stays "" unless the type extra equals the playlist string, and only then is it read from
     * "play_id".
     */
    public String playId = "";
    public String playlistId = "";
    public String listType = "";
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public final int setLayoutResourceId() {
        return R.layout.activity_select_song;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ResultKt.initTheme(this);
        ResultKt.initWindow(this);

        // getStringExtra returns null when an extra is missing, so playlistId and listType can be
        // null here.
        playlistId = getIntent().getStringExtra("pid");
        listType = getIntent().getStringExtra("type");
        if (listType != null && listType.equals(getString(R.string.playlist))) {
            playId = getIntent().getStringExtra("play_id");
        }

        songDatabase = new DatabaseHelper(this);

        new DatabaseHelper(this);

        toolbar = findViewById(R.id.toolbar_select);
        // The title is DEFAULT_VALUE, a space and the selected string, so it starts as "0 "
        // followed by that text.
        toolbar.setTitle("" + DEFAULT_VALUE + " " + getString(R.string.selected));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        selectAddView = findViewById(R.id.tv_select_add);
        selectAddView.setTypeface(selectAddView.getTypeface(), Typeface.BOLD);

        emptyContainer = findViewById(R.id.fl_empty);

        selectedSongs = new ArrayList<>();

        // A switch on a null String throws NullPointerException, so this screen needs the "type"
        // extra to be present.
        switch (listType) {
            case "edit":
                // The "array" extra must hold a serialized ArrayList of Song; addAll throws if the
                // extra is absent.
                selectedSongs.addAll((ArrayList<Song>) getIntent().getSerializableExtra("array"));
                // In edit mode the action button reads remove instead of its layout text.
                selectAddView.setText(getString(R.string.remove));
                break;
            case "playlist":
                // Looks the playlist up by playId, not by the "pid" value kept in playlistId.
                selectedSongs.addAll(songDatabase.getPlaylistSongs(playId, false));
                break;
            case "recent": {
                // Recently played songs, newest first, read from the offline table
                Boolean isOnline = Boolean.FALSE;
                ArrayList<Song> recentSongs = new ArrayList<>();
                String table = Boolean.FALSE.equals(isOnline) ? "recent_off" : "recent";
                Cursor cursor;
                if (Boolean.TRUE.equals(isOnline)) {
                    cursor = songDatabase.database.query(table, songDatabase.RECENT_COLUMNS, null, null, null, null, "id DESC", "30");
                } else {
                    // Returns every row of the table, newest id first, with no row cap; the branch
                    // above would limit the result to 30.
                    cursor = songDatabase.database.query(table, songDatabase.RECENT_COLUMNS, null, null, null, null, "id DESC");
                }
                // A null or empty cursor leaves recentSongs empty, and that leads to the
                // empty-state layout further down.
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    // Walks exactly getCount rows, moving the cursor forward at the end of each
                    // pass.
                    for (int i = 0; i < cursor.getCount(); i++) {
                        String id = cursor.getString(cursor.getColumnIndex("sid"));
                        String artist = cursor.getString(cursor.getColumnIndex("artist"));
                        // A stored "%27" in a title becomes an apostrophe again, so "Don%27t"
                        // shows as "Don't".
                        String title = cursor.getString(cursor.getColumnIndex("title")).replace("%27", "'");
                        String description = cursor.getString(cursor.getColumnIndex("description"));
                        String lyrics = cursor.getString(cursor.getColumnIndex("lyrics"));
                        String rawUrl = cursor.getString(cursor.getColumnIndex("url"));
                        ContextHelper helper = songDatabase.pathHelper;
                        // The url, its high and low quality variants and the image go through
                        // pathHelper.decode; every other column is used as stored.
                        String url = helper.decode(rawUrl);
                        String urlHigh = helper.decode(cursor.getString(cursor.getColumnIndex("url_high")));
                        String urlLow = helper.decode(cursor.getString(cursor.getColumnIndex("url_low")));
                        String image = helper.decode(cursor.getString(cursor.getColumnIndex("image")));
                        String avgRate = cursor.getString(cursor.getColumnIndex("avg_rate"));
                        String views = cursor.getString(cursor.getColumnIndex("views"));
                        String downloads = cursor.getString(cursor.getColumnIndex("downloads"));
                        recentSongs.add(new Song(id, artist, url, urlHigh, urlLow, image, title, description, lyrics,
                                avgRate, views, downloads, Boolean.FALSE));
                        cursor.moveToNext();
                    }
                }
                // Closed after reading, including when the cursor had no rows.
                if (cursor != null) {
                    cursor.close();
                }
                selectedSongs.addAll(recentSongs);
                break;
            }
            default:
                // Any other type copies the current AppConfig.playQueue into a new list, so later
                // queue changes do not show on this screen.
                selectedSongs.addAll(AppConfig.playQueue);
                break;
        }

        songRecyclerView = findViewById(R.id.rv_select);
        songRecyclerView.setLayoutManager(new LinearLayoutManager(SelectSongActivity.this, LinearLayoutManager.VERTICAL, false));
        ViewInflater.setupRecyclerView(songRecyclerView);
        songRecyclerView.setHasFixedSize(true);
        songRecyclerView.setNestedScrollingEnabled(false);

        // The adapter receives selectedSongs itself, so both views of the data refer to one list.
        songAdapter = new AdHolder(selectedSongs, new MultiTaskHost(this, 8));

        // Adds the selection to the playlist, or in edit mode removes it from the playlist.
        selectAddView.setOnClickListener(new SelectSongClickListener(this, 0));

        songRecyclerView.setAdapter(songAdapter);

        // The result of the switch above decides whether the list or the empty-state layout is
        // shown.
        if (!selectedSongs.isEmpty()) {
            songRecyclerView.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
        } else {
            songRecyclerView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);

            // Clearing the container first keeps it to a single empty layout.
            emptyContainer.removeAllViews();

            LayoutInflater inflater = (LayoutInflater) this.
                    getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent; it is attached to emptyContainer at the end of this block.
            View emptyLayout = inflater.inflate(R.layout.layout_empty, null);

            TextView refTextView = emptyLayout.findViewById(com.zenvovel.ads.R.id.tv_empty);
            refTextView.setText(getString(com.zenvovel.ads.R.string.refresh));

            TextView errorTextView = emptyLayout.findViewById(R.id.tv_empty_msg);
            errorTextView.setText(getString(R.string.error_no_songs_found));

            // The try-again row is hidden, which leaves the downloads and music library buttons as
            // the only actions.
            emptyLayout.findViewById(R.id.ll_empty_try).setVisibility(View.GONE);

            emptyLayout.findViewById(R.id.btn_empty_downloads).setOnClickListener(new SelectSongClickListener(this, 1));

            emptyLayout.findViewById(R.id.btn_empty_music_lib).setOnClickListener(new SelectSongClickListener(this, 2));

            emptyContainer.addView(emptyLayout);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_checkbox, menu);

        MenuItem item = menu.findItem(R.id.menu_cb);

        CheckBox checkBox = (CheckBox) item.getActionView();

        // Checking the box selects every song in the adapter and unchecking clears the selection,
        // both through setSelectAll.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                songAdapter.setSelectAll(true);
            } else {
                songAdapter.setSelectAll(false);
            }
        });

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onDestroy() {
        try {
            // Closes the helper created in onCreate; any exception is printed so super.onDestroy
            // still runs.
            songDatabase.close();
        }catch (Exception e){
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes the activity; the item is still passed on to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
