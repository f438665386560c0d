/*
 * Shows a paged list of news items inside the content frame of the shared player screen. The
 * drawer is locked and the top and bottom bars are hidden, while the banner ad area stays visible.
 * onCreate wires the toolbar, the refresh button and a one-column grid with pagination and logging
 * scroll listeners, then calls loadNews for page one. loadNews either starts a ContentListTask
 * with a request built for currentPage or, when offline, records an error and calls
 * updateEmptyState. updateEmptyState either shows the list or builds an empty view whose message
 * and button text come from errorMessage.
 */
package galdavio.shahjaleel.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdavio.shahjaleel.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.database.AdapterClickListener;
import app.tasks.MultiTaskHost;
import app.remote.ContentListTask;
import app.adapters.NewsAdapter;
import config.AppConfig;

import java.util.ArrayList;

import app.listeners.GridSpanSizeLookup;
import app.listeners.PaginationScrollListener;
import app.listeners.ActionClickListener;
import app.listeners.ActivityCallback;
import app.listeners.ScrollLogListener;

public class NewsActivity extends NSoftsPlayerActivity {

    public static final int DEFAULT_OFFSET = 0;

    public ArrayList newsItems;
    public NewsAdapter newsAdapter;
    public RecyclerView newsList;
    public GridLayoutManager layoutManager;
    public FloatingActionButton refreshFab;
    public FrameLayout emptyContainer;
    public AdLoader adLoader;
    public ProgressBar progressBar;
    public Boolean loadingFlag = false, finishedFlag = false;
    public String errorMessage;
    /**
     * Page number sent with each news_list request; starts at 1.
     */
    public int currentPage = 1;
    /**
     * Native ad interval rounded up to an even number in onCreate, e.g. 5 becomes 6 while 4 stays
     * 4.
     */
    public int evenItemCount = 0;
    public final ArrayList cachedItems = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FrameLayout contentFrameLayout = findViewById(R.id.content_frame);
        // Inflated into content_frame of the inherited layout so the drawer, bars and ad container
        // of the base activity stay around it.
        getLayoutInflater().inflate(R.layout.activity_news, contentFrameLayout);

        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        topBar.setVisibility(View.GONE);
        adContainer.setVisibility(View.VISIBLE);
        bottomBar.setVisibility(View.GONE);

        Toolbar toolbar = findViewById(R.id.toolbar_news);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new ActionClickListener(this, 0));

        // helper must be set before showBannerAd and loadNews, which both call through it.
        helper = new AdapterClickListener(this, new ActivityCallback(this));
        helper.showBannerAd(adContainer, "");

        // Created empty before loadNews so updateEmptyState can test it even when the first load
        // fails offline.
        newsItems = new ArrayList<>();

        emptyContainer = findViewById(R.id.fl_empty_news);
        refreshFab = findViewById(R.id.fab_news);
        progressBar = findViewById(R.id.pb_news);
        newsList = findViewById(R.id.rv_news);

        // One span, and the lookup is built with the same 1, so each row holds a single item.
        layoutManager = new GridLayoutManager(this, 1);
        layoutManager.setSpanCount(1);
        layoutManager.setSpanSizeLookup(new GridSpanSizeLookup(this, 1));

        // Lets RecyclerView skip a full relayout of itself when the adapter contents change.
        newsList.setHasFixedSize(true);
        newsList.setLayoutManager(layoutManager);
        newsList.addOnScrollListener(new PaginationScrollListener(this, layoutManager, 3));
        newsList.addOnScrollListener(new ScrollLogListener(this));
        refreshFab.setOnClickListener(new ActionClickListener(this, 1));

        // Round the configured interval up to an even number
        if (AppConfig.nativeAdInterval % 2 != 0) {
            evenItemCount = AppConfig.nativeAdInterval + 1;
        } else {
            evenItemCount = AppConfig.nativeAdInterval;
        }
        // First load runs with currentPage still at 1.
        loadNews();
    }

    public final void loadNews() {
        if (helper.isNetworkAvailable()) {
            // The request carries only the action name and currentPage; the other string slots are
            // blank and the last argument is null.
            new ContentListTask(new MultiTaskHost(this, 5), helper.buildRequest("news_list", currentPage, "", "", "", "", "", "", "", "", "", "", "", "", null)).execute();
        } else {
            // Offline path: no task runs, so the empty view appears at once with the connection
            // error.
            errorMessage = getString(R.string.error_internet_not_connected);
            updateEmptyState();
        }
    }

    public final void updateEmptyState() {
        if (!newsItems.isEmpty()) {
            newsList.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        } else {
            newsList.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the spinner's space in the layout.
            progressBar.setVisibility(View.INVISIBLE);

            // Cleared first so repeated calls replace the empty view instead of stacking copies.
            emptyContainer.removeAllViews();
            LayoutInflater inflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            View viewEmpty = inflater.inflate(R.layout.layout_empty, null);

            TextView tvEmpty = viewEmpty.findViewById(R.id.tv_empty);
            // No-data gives a refresh label, while connection and server errors give a retry
            // label; any other message leaves the layout's own text on tv_empty.
            if (errorMessage.equals(getString(R.string.error_no_data_found))) {
                tvEmpty.setText(getString(R.string.refresh));
            } else if (errorMessage.equals(getString(R.string.error_internet_not_connected))) {
                tvEmpty.setText(getString(R.string.retry));
            } else if (errorMessage.equals(getString(R.string.error_server))) {
                tvEmpty.setText(getString(R.string.retry));
            }

            TextView msgEmpty = viewEmpty.findViewById(R.id.tv_empty_msg);
            msgEmpty.setText(errorMessage);

            viewEmpty.findViewById(R.id.ll_empty_try).setOnClickListener(new ActionClickListener(this, 2));

            viewEmpty.findViewById(R.id.btn_empty_downloads).setOnClickListener(new ActionClickListener(this, 3));

            viewEmpty.findViewById(R.id.btn_empty_music_lib).setOnClickListener(new ActionClickListener(this, 4));

            // Added only after its text and click listeners are set.
            emptyContainer.addView(viewEmpty);
        }
    }
}
