/*
 * Lists songs matching the current search text in a single column, loading pages through
 * ContentListTask. When nothing is there it shows an empty panel with retry and shortcut buttons.
 * Unlike the grid screens, it adds no touch listener to the list and builds listManager without an
 * item listener, and its request also carries a user id read from preferences. While started, it
 * takes sticky Album events from EventBus to redraw the list. On destroy it asks the adapter to
 * close its downloads.
 */
package app.browse;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import galdavio.shahjaleel.activity.MainActivity;

import com.galdavio.shahjaleel.R;

import com.facebook.ads.a_2;

import app.adapters.AudioListAdapter;

import app.audio.MultiRoleHandler;

import app.database.AdapterClickListener;

import app.remote.ContentListTask;

import app.tasks.ViewInflater;

import app.models.Album;

import app.callback.ContextHelper;

import app.listeners.PaginationScrollListener;

import org.greenrobot.eventbus.EventBus;

import config.AppConfig;

import app.util.MenuHelper;

import java.util.ArrayList;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

public class SongListFragment extends Fragment {
    public Boolean hasSearched = Boolean.FALSE;
    /**
     * Holds the entries loaded so far. showEmptyState only checks whether it is empty.
     */
    public ArrayList items;
    public AdapterClickListener listManager;
    /**
     * This has no initial value. It must be set before showEmptyState runs with no entries,
     * because that method calls equals on it.
     */
    public String errorMessage;
    /**
     * This may be null. onDestroy and onEquilizerChange test for null, and NativeAdLoadListener2
     * catches the failure.
     */
    public AudioListAdapter songAdapter;
    public ProgressBar progressBar;
    public FrameLayout emptyContainer;
    public RecyclerView recyclerView;
    public int page = 1;
    public Boolean hasLoaded = Boolean.FALSE;
    public Boolean isLoading = Boolean.FALSE;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_normal, container, false);
        Objects.requireNonNull(((MainActivity) requireActivity()).getSupportActionBar()).setTitle(getString(R.string.search_songs));
        ((MainActivity) requireActivity()).updateNavBadges(5);
        // No item listener is passed, which matches the list having no touch listener.
        listManager = new AdapterClickListener(getActivity());
        items = new ArrayList();
        emptyContainer = view.findViewById(R.id.fl_empty);
        progressBar = view.findViewById(R.id.pb);
        recyclerView = view.findViewById(R.id.rv);

        getActivity();
        // One song per row, so no span lookup is needed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        recyclerView.setLayoutManager(layoutManager);
        ViewInflater.setupRecyclerView(recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnScrollListener(new PaginationScrollListener(this, layoutManager, 15));

        // The first page loads right away, with page 1 and AppConfig.searchText.
        loadSongs();
        setHasOptionsMenu(true);
        return view;
    }

    public final void loadSongs() {
        if (listManager.isNetworkAvailable()) {
            a_2 callback = new a_2(this, 25);
            // getActivity() must be non-null here, so the fragment has to be attached whenever
            // loadSongs runs, including from a retry tap.
            Context context = getActivity();
            ContextHelper contextHelper = new ContextHelper(context);
            SharedPreferences sharedPreferences = context.getSharedPreferences("setting_app", Context.MODE_PRIVATE);
            sharedPreferences.edit();
            // The stored "uid", or an empty string when absent, passes through
            // ContextHelper.decode. It is then sent with the "get_search_audio" action, the
            // current page and the search text.
            new ContentListTask(callback, listManager.buildRequest("get_search_audio", page, "", "", AppConfig.searchText, "", contextHelper.decode(sharedPreferences.getString("uid", "")), "", "", "", "", "", "", "search", null), '\0').execute();
        } else {
            errorMessage = getString(R.string.error_internet_not_connected);
            showEmptyState();
        }
    }

    public final void showEmptyState() {
        // When entries exist, the list is shown and both the panel and the spinner are hidden.
        if (!items.isEmpty()) {
            recyclerView.setVisibility(RecyclerView.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            return;
        }

        recyclerView.setVisibility(RecyclerView.GONE);
        emptyContainer.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.INVISIBLE);
        // Clearing first keeps a repeated failure from stacking a second panel.
        emptyContainer.removeAllViews();

        // requireContext throws IllegalStateException if the fragment is detached, instead of
        // returning null.
        View emptyLayout =  ((LayoutInflater) requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_empty, null);
        TextView tvTryText = emptyLayout.findViewById(com.zenvovel.ads.R.id.tv_empty);

        // The label reads refresh when no songs matched, and retry for no connection or a server
        // error. For any other message, the layout's own label stays.
        if (errorMessage.equals(getString(R.string.error_no_songs_found))) {
            tvTryText.setText(getString(com.zenvovel.ads.R.string.refresh));
        } else if (errorMessage.equals(getString(R.string.error_internet_not_connected))) {
            tvTryText.setText(getString(R.string.retry));
        } else if (errorMessage.equals(getString(R.string.error_server))) {
            tvTryText.setText(getString(R.string.retry));
        }
        TextView tvEmpty = emptyLayout.findViewById(R.id.tv_empty_msg);
        tvEmpty.setText(errorMessage);

        // Indexes 0, 1 and 2 map to reload, downloads and offline music in SongEmptyClickListener.
        emptyLayout.findViewById(R.id.ll_empty_try).setOnClickListener(new SongEmptyClickListener(this, 0));
        emptyLayout.findViewById(R.id.btn_empty_downloads).setOnClickListener(new SongEmptyClickListener(this, 1));
        emptyLayout.findViewById(R.id.btn_empty_music_lib).setOnClickListener(new SongEmptyClickListener(this, 2));

        // Adding View to layout
        emptyContainer.addView(emptyLayout);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // The SearchView is kept only locally, and the listener is attached only when one is
        // found.
        SearchView searchView = (SearchView) MenuHelper.findActionView(MenuHelper.inflateMenu(menu, menuInflater, R.menu.menu_search, menu, R.id.menu_search), 9, menu, R.id.menu_search);
        if (searchView != null) {
            searchView.setOnQueryTextListener(queryListener);
        }
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    public final MultiRoleHandler queryListener = new MultiRoleHandler(this, 6);

    @Override
    public final void onDestroy() {
        // Any exception from closing downloads is printed and swallowed, so super.onDestroy()
        // still runs.
        try {
            if (songAdapter != null) {
                songAdapter.closeDownloads();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * The subscription is sticky and delivered on the main thread. The latest Album posted before
     * registration arrives as soon as onStart registers, and the handler may safely touch the
     * adapter's views.
     */
    @org.greenrobot.eventbus.Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEquilizerChange(Album album) {
        // The sticky event can arrive before the first page has filled the adapter
        if (songAdapter != null) {
            songAdapter.notifyDataSetChanged();
        }
        // Removing the sticky event stops it from being delivered again at the next registration
        // in onStart.
        EventBus.getDefault().removeStickyEvent(album);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop limits delivery to the time the
        // fragment is started. EventBus throws if the same subscriber registers twice without
        // unregistering.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
