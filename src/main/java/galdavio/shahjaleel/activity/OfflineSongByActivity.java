/*
 * Builds a song list for one album or artist from the device's MediaStore in onCreate, then shows
 * it through an OfflineSongsAdapter inside the shared player shell, with the drawer locked and the
 * bottom bar hidden. The intent extras choose the filter column and its value, and joining them
 * gives listId. The adapter owns a database that onDestroy closes. Delete confirmations that come
 * back through onActivityResult go straight to the adapter. The search box, created with the
 * options menu, reports its text to queryListener.
 */
package galdavio.shahjaleel.activity;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SearchView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdavio.shahjaleel.R;

import java.util.ArrayList;

import app.adapters.OfflineSongsAdapter;
import app.callback2.CallbackAdapter;
import app.database.AdapterClickListener;
import app.dispatch2.CommentController;
import app.models.Song;

/** The device songs of one album or artist (extras "type", "id", "name"), read from MediaStore. */
public class OfflineSongByActivity extends NSoftsPlayerActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Filled once in onCreate and then handed to the adapter; it stays empty when the query
     * returns no rows or a null cursor.
     */
    public final ArrayList<Song> songList = new ArrayList<>();
    public OfflineSongsAdapter songAdapter;
    public AdapterClickListener launcher;
    public SearchView searchView;
    public final m3.p queryListener = new m3.p(this, 9);
    public String listId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(R.layout.fragment_list_normal, (FrameLayout) findViewById(R.id.content_frame));
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        bottomNavigation.setVisibility(View.GONE);

        String type = getIntent().getStringExtra("type"), id = getIntent().getStringExtra("id");
        // Type and id are joined with no separator; for example, type "A" with id "7" gives "A7".
        listId = type + id;
        toolbar.setTitle(getIntent().getStringExtra("name"));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Any type other than the albums string filters by artist id. The id extra is bound as the
        // only selection argument, and rows come back sorted by title.
        String column = type.equals(getString(R.string.albums)) ? MediaStore.Audio.Media.ALBUM_ID : MediaStore.Audio.Media.ARTIST_ID;
        try (Cursor c = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{"_id", "artist", "title", "album_id"}, column + "=?", new String[]{id}, "title")) {
            // A null cursor skips the loop, and try-with-resources then skips closing it, so
            // songList stays empty.
            while (c != null && c.moveToNext()) {
                // Column 0 is _id; the content URI built from it is passed in three of Song's
                // argument slots.
                String url = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, c.getLong(0)).toString();
                // The art URI is built directly from the album_id column (index 3), with no
                // lookup.
                String image = "content://media/external/audio/albumart/" + c.getLong(3);
                songList.add(new Song(c.getString(0), c.getString(1), url, url, url, image, c.getString(2), "", "", "0", "0", "0", false));
            }
        }

        launcher = new AdapterClickListener(this, new CallbackAdapter(this, 9));
        // Both the spinner and the empty view are hidden even when songList is empty, because the
        // query has already finished by this point.
        findViewById(R.id.pb).setVisibility(View.GONE);
        findViewById(R.id.fl_empty).setVisibility(View.GONE);
        RecyclerView recyclerView = findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        songAdapter = new OfflineSongsAdapter(this, songList, new CommentController((Object) this, 9), "");
        recyclerView.setAdapter(songAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        if (searchView != null) {
            searchView.setOnQueryTextListener(queryListener);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    // Ends a delete the system asked the user to confirm (CommentController.requestDeletePermission).
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        songAdapter.handleDeleteResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        songAdapter.closeDatabase();
        super.onDestroy();
    }
}
