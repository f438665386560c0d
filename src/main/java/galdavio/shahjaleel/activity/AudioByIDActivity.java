/*
 * Shows a paged list of songs for one album, artist, category, playlist or banner, or the user's
 * favourites. onCreate reads type and id and sets up the banner, a linear list with scroll
 * pagination, and the play-all and add-to-queue rows, then calls loadAudios. Each load maps type
 * to a server method and requests page in the background. updateEmptyState shows an empty panel
 * with retry and navigation buttons only when songs is empty.
 */
package galdavio.shahjaleel.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.a_2;
import com.galdavio.shahjaleel.R;

import java.util.ArrayList;

import app.adapters.AudioListAdapter;
import app.database.AdapterClickListener;
import app.listeners.AudioByIdCallback;
import app.listeners.AudioByIdClickListener;
import app.listeners.PaginationScrollListener;
import app.models.Song;
import app.prefs.DispatchHolder;
import app.remote.ContentListTask;

/**
 * The songs of one album, artist, category, playlist or banner (extras "type", "id", "name"), or
 * the signed-in user's favourites, fetched page by page; a_2 kind 3 fills the list.
 */
public class AudioByIDActivity extends NSoftsPlayerActivity {
    public static final int DEFAULT_INDEX = 0;

    public final ArrayList<Song> songs = new ArrayList<>();
    public AudioListAdapter songAdapter;
    public AdapterClickListener loader;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public FrameLayout emptyContainer;
    public SearchView searchView;
    /**
     * The search box's query listener is made once and attached when the options menu exists.
     */
    public final m3.p queryListener = new m3.p(this, 5);
    public String type = "", id = "", playlistId = "", errorMessage = "";
    /**
     * These flags are public because the listeners this activity passes itself to read and change
     * them; canAddToQueue starts true.
     */
    public Boolean isLoading = false, hasLoaded = false, canAddToQueue = true;
    public boolean noResults = false;
    public int page = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(R.layout.activity_audio_by_id, (FrameLayout) findViewById(R.id.content_frame));
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        bottomNavigation.setVisibility(View.GONE);
        adLayout.setVisibility(View.VISIBLE);

        type = getIntent().getStringExtra("type");
        id = getIntent().getStringExtra("id");
        // The key AppConfig.queueKey holds while this list is the play queue.
        playlistId = type + id;
        toolbar.setTitle(getIntent().getStringExtra("name"));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        loader = new AdapterClickListener(this, new AudioByIdCallback(this));
        loader.showBannerAd(adLayout, "");

        progressBar = findViewById(R.id.pb);
        emptyContainer = findViewById(R.id.fl_empty);
        recyclerView = findViewById(R.id.rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Kind 1 marks this as the song list for the shared pagination listener, where the album
        // grid uses kind 0.
        recyclerView.addOnScrollListener(new PaginationScrollListener(this, layoutManager, 1));
        // Kinds 0 and 1 tell play-all and add-to-queue apart; kinds 2 to 4 are the empty-panel
        // buttons.
        findViewById(R.id.ll_play_all).setOnClickListener(new AudioByIdClickListener(this, 0));
        findViewById(R.id.ll_add_queue).setOnClickListener(new AudioByIdClickListener(this, 1));
        loadAudios();
    }

    public final void loadAudios() {
        // Offline, no request is sent; with songs already shown the list stays, and only the
        // message is stored.
        if (!loader.isNetworkAvailable()) {
            errorMessage = getString(R.string.error_internet_not_connected);
            updateEmptyState();
            return;
        }
        // The method defaults to song_by_banner, so any type not matched below asks for banner
        // songs; uid stays empty except for favourites.
        String method = "song_by_banner", uid = "";
        if (type.equals(getString(R.string.albums))) method = "song_by_album";
        else if (type.equals(getString(R.string.artist))) method = "song_by_artist";
        else if (type.equals(getString(R.string.categories))) method = "song_by_cat";
        else if (type.equals(getString(R.string.playlist))) method = "song_by_playlist";
        else if (type.equals(getString(R.string.favourite))) {
            method = "get_favourite";
            // Favourites are per user, so only this branch fills uid, which travels as the seventh
            // argument to buildRequest.
            uid = new DispatchHolder(this).getUid();
        }
        // The request carries page, id and uid and runs in the background; unlike the album
        // screen, the task also gets the char argument 'c'.
        new ContentListTask(new a_2(this, 3), loader.buildRequest(method, page, id, "", "", "", uid, "", "", "", "", "", "", "", null), 'c').execute();
    }

    public final void updateEmptyState() {
        // A non-empty list stays on screen even after a failed load; only an empty list shows the
        // panel.
        if (!songs.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
            return;
        }
        recyclerView.setVisibility(View.GONE);
        emptyContainer.setVisibility(View.VISIBLE);
        // Earlier panels are cleared, so repeated failures show one panel with the latest
        // errorMessage.
        emptyContainer.removeAllViews();
        View empty = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_empty, null);
        ((TextView) empty.findViewById(com.zenvovel.ads.R.id.tv_empty)).setText(getString(R.string.retry));
        ((TextView) empty.findViewById(R.id.tv_empty_msg)).setText(errorMessage);
        empty.findViewById(R.id.ll_empty_try).setOnClickListener(new AudioByIdClickListener(this, 2));
        empty.findViewById(R.id.btn_empty_downloads).setOnClickListener(new AudioByIdClickListener(this, 3));
        empty.findViewById(R.id.btn_empty_music_lib).setOnClickListener(new AudioByIdClickListener(this, 4));
        emptyContainer.addView(empty);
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

    @Override
    public void onDestroy() {
        // songAdapter is never assigned in onCreate, so it can be null here, and the check then
        // skips closeDownloads.
        if (songAdapter != null) {
            songAdapter.closeDownloads();
        }
        super.onDestroy();
    }
}
