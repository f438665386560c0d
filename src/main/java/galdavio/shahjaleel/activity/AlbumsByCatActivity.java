/*
 * Shows a paged grid of albums for one category or artist. onCreate reads the extras and sets up
 * the banner, grid, scroll pagination and taps, then calls loadAlbums, which requests page number
 * page in the background. updateEmptyState swaps between the grid and an empty panel with retry,
 * downloads and music-library buttons. The paging flags are public so the scroll and result
 * listeners can read and set them.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.a_2;
import com.galdavio.shahjaleel.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;

import app.adapters.HomeAlbumAdapter;
import app.database.AdapterClickListener;
import app.dispatch2.CommentController;
import app.listeners.AlbumsByCatClickListener;
import app.listeners.AlbumsByCatListener;
import app.listeners.GridSpanSizeLookup;
import app.listeners.PaginationScrollListener;
import app.models.Album;
import app.recycler.RecyclerTouchListener;
import app.remote.ContentListTask;
import config.AppConfig;

/**
 * The albums of one category or artist (extras "type", "id", "name"), fetched page by page in a
 * grid; a_2 kind 2 fills the list.
 */
public class AlbumsByCatActivity extends NSoftsPlayerActivity {
    public final ArrayList<Album> albums = new ArrayList<>();
    public final ArrayList<NativeAd> pendingRequests = new ArrayList<>();
    public HomeAlbumAdapter albumAdapter;
    public AdapterClickListener contentLoader;
    public AdLoader adLoader;
    public GridLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public FrameLayout emptyContainer;
    public SearchView searchView;
    /**
     * The search box's query listener is made once per activity and attached when the options menu
     * is created.
     */
    public final CommentController queryListener = new CommentController((Object) this, 4);
    /**
     * These are replaced from the intent in onCreate; errorMessage is set just before
     * updateEmptyState shows it.
     */
    public String categoryType = "", categoryId = "", categoryName = "", errorMessage = "";
    public Boolean isLoading = false, hasLoaded = false;
    public boolean noResults = false;
    /**
     * page is the server page to request; loadAlbums only reads it, so each further page needs it
     * advanced before the next call.
     */
    public int page = 1;
    // Albums between two native ad slots, even so that full rows fill the two columns.
    public int pageSize = AppConfig.nativeAdInterval + AppConfig.nativeAdInterval % 2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(R.layout.activity_albums_by_cat, (FrameLayout) findViewById(R.id.content_frame));
        // The drawer is locked closed and the bottom bar hidden, leaving a plain screen with an up
        // arrow inside the shared player layout.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        bottomNavigation.setVisibility(View.GONE);
        adLayout.setVisibility(View.VISIBLE);

        categoryType = getIntent().getStringExtra("type");
        categoryId = getIntent().getStringExtra("id");
        categoryName = getIntent().getStringExtra("name");
        toolbar.setTitle(categoryName);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        AlbumsByCatListener listener = new AlbumsByCatListener(this);
        // Built with the album listener, this loader must exist before loadAlbums, which checks
        // the network and builds the request through it.
        contentLoader = new AdapterClickListener(this, listener);
        contentLoader.showBannerAd(adLayout, "");

        progressBar = findViewById(R.id.pb);
        emptyContainer = findViewById(R.id.fl_empty);
        recyclerView = findViewById(R.id.rv);
        // Two columns; GridSpanSizeLookup decides how many of the two each position spans.
        layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setSpanSizeLookup(new GridSpanSizeLookup(this, 0));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new PaginationScrollListener(this, layoutManager, 0));
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, listener));
        findViewById(R.id.ll_play_all).setOnClickListener(new AlbumsByCatClickListener(this, 0));
        loadAlbums();
    }

    public final void loadAlbums() {
        // Offline, no request is sent. If albums are already shown the grid stays and only the
        // message is stored; otherwise the empty panel shows it.
        if (!contentLoader.isNetworkAvailable()) {
            errorMessage = getString(R.string.error_internet_not_connected);
            updateEmptyState();
            return;
        }
        // Any type other than the categories string asks for album_by_artist; the match is against
        // the localized string, so callers must pass that same resource text.
        String method = categoryType.equals(getString(R.string.categories)) ? "album_by_cat" : "album_by_artist";
        // Only the method, page and categoryId vary in the request, and the task runs it off the
        // main thread.
        new ContentListTask(new a_2(this, 2), contentLoader.buildRequest(method, page, categoryId, "", "", "", "", "", "", "", "", "", "", "", null)).execute();
    }

    public final void updateEmptyState() {
        if (!albums.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
            return;
        }
        recyclerView.setVisibility(View.GONE);
        emptyContainer.setVisibility(View.VISIBLE);
        // Old panels are removed first, so repeated failures never stack several empty views.
        emptyContainer.removeAllViews();
        View empty = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_empty, null);
        ((TextView) empty.findViewById(com.zenvovel.ads.R.id.tv_empty)).setText(getString(R.string.retry));
        ((TextView) empty.findViewById(R.id.tv_empty_msg)).setText(errorMessage);
        // Listener kinds 1 to 3 tell the retry, downloads and music-library buttons apart; kind 0
        // is the play-all row.
        empty.findViewById(R.id.ll_empty_try).setOnClickListener(new AlbumsByCatClickListener(this, 1));
        empty.findViewById(R.id.btn_empty_downloads).setOnClickListener(new AlbumsByCatClickListener(this, 2));
        empty.findViewById(R.id.btn_empty_music_lib).setOnClickListener(new AlbumsByCatClickListener(this, 3));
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
        // Home is the toolbar's up arrow; finishing closes the screen, and the super call still
        // runs.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
