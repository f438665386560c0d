/*
 * Shows a vertically scrolling list of notifications requested from a remote "get_notification"
 * call, with an empty view when there is nothing to show. onCreate sets up the toolbar, the helper
 * objects and the views, attaches a pagination scroll listener, starts the first load and then
 * places a banner ad. loadNotifications either starts a request for the current page and user, or
 * switches the message to the no-internet text and shows the empty state right away.
 * updateEmptyState swaps between the list and a freshly inflated empty row whose retry button runs
 * loadNotifications again.
 */
package galdavio.shahjaleel.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.audio.list.SongListAdapter;
import app.database.AdapterClickListener;
import app.dispatch2.Dispatcher;
import app.remote.RemoteTask;

import app.prefs.DispatchHolder;

import com.galdavio.shahjaleel.R;

import app.listeners.PaginationScrollListener;

import utils.ResultKt;

import java.util.ArrayList;

public class NotificationActivity extends AppCompatActivity {

    public static final int DEFAULT_CODE = 0;

    public Boolean isLoading = false;
    /**
     * Page counter that starts at 1 and is sent as the page argument of every request built in
     * loadNotifications.
     */
    public int pageNumber = 1;
    public AdapterClickListener apiClient;
    public FrameLayout emptyContainer;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    /**
     * Text for the empty row: it starts as the no-notification string and is replaced by the
     * no-internet string on an offline load, and it keeps that text afterwards.
     */
    public String emptyMessage;
    public DispatchHolder sessionManager;
    /**
     * updateEmptyState chooses between the list and the empty view only by whether this list has
     * items.
     */
    public ArrayList notifications;
    public Boolean hasLoaded = false;
    public SongListAdapter notificationAdapter;

    @Override
    public final int setLayoutResourceId() {
        return R.layout.activity_notification;
    }

    @Override
    public final int setAppCompat() {
        return AppCompat.COMPAT_N();
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResultKt.initTheme(this);
        ResultKt.initWindow(this);

        Toolbar toolbarNotification = findViewById(R.id.toolbar);
        setSupportActionBar(toolbarNotification);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        toolbarNotification.setNavigationOnClickListener(v -> onBackPressed());

        apiClient = new AdapterClickListener(this);
        sessionManager = new DispatchHolder(this);

        notifications = new ArrayList<>();
        emptyMessage = getString(R.string.no_notification);
        emptyContainer = findViewById(R.id.fl_empty);
        recyclerView = findViewById(R.id.rv);
        progressBar = findViewById(R.id.pb);

        // Orientation 1 is vertical and the layout is not reversed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addOnScrollListener(new PaginationScrollListener(this, linearLayoutManager, 4));

        loadNotifications();

        LinearLayout adLayout = findViewById(R.id.ll_adView);
        apiClient.showBannerAd(adLayout, "");
    }

    public final void loadNotifications() {
        if (apiClient.isNetworkAvailable()) {
            // The request carries the current page number and the session user id, with the
            // remaining slots passed as empty strings and null; execute gets an empty array, so it
            // supplies no extra arguments.
            new RemoteTask(new Dispatcher(this, 8),
                    apiClient.buildRequest("get_notification", pageNumber, "", "", "", "", sessionManager.getUid(), "", "", "", "", "", "", "", null)
            ).execute(new String[0]);
        } else {
            // Offline, no request is sent, and the empty view is shown at once with the connection
            // message.
            emptyMessage = getString(R.string.error_internet_not_connected);
            updateEmptyState();
        }
    }

    /**
     * The progress bar is hidden in both branches, because either outcome means the load has
     * ended.
     */
    public final void updateEmptyState() {
        if ( ! notifications.isEmpty() ) {
            recyclerView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            emptyContainer.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            // Clearing the container first keeps repeated calls from stacking several empty rows
            // inside it.
            emptyContainer.removeAllViews();
            LayoutInflater ll = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The row is inflated without a parent, and the lint warning is suppressed; it only
            // joins the hierarchy when it is added to the container below.
            @SuppressLint("InflateParams") View emptyView = ll.inflate(R.layout.row_empty, null);
            final TextView emptyMsg  = emptyView.findViewById(R.id.tv_empty_msg);
            emptyMsg.setText(emptyMessage);
            emptyView.findViewById(R.id.ll_empty_try).setOnClickListener(v -> {
                // On retry, the list is checked again: if items arrived in the meantime, the list
                // is simply revealed and no new load starts.
                if ( ! notifications.isEmpty() ) {
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyContainer.setVisibility(View.GONE);
                }
                else {
                    progressBar.setVisibility(View.VISIBLE);
                    emptyContainer.setVisibility(View.GONE);
                    // A zero delay posts the load to the main looper, so it runs after this click
                    // handler returns, while the progress bar is already showing.
                    new Handler(Looper.getMainLooper()).postDelayed(this::loadNotifications, 0);
                }
            });
            emptyContainer.addView(emptyView);
        }
    }
}
