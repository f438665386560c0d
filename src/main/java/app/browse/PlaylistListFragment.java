/*
 * Shows a two-column grid of playlists for the current search text, fetching pages through
 * ContentListTask. When there are no entries it falls back to an empty panel with retry and
 * shortcut buttons. onCreateView wires the grid, the tap and scroll listeners and the first load.
 * loadPlaylists either sends the request or, when offline, records an error and calls
 * showEmptyState. showEmptyState reads items and errorMessage to choose between the grid and the
 * panel.
 */
package app.browse;

import android.content.Context;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import galdavio.shahjaleel.activity.MainActivity;

import com.galdavio.shahjaleel.R;

import com.facebook.ads.a_2;

import app.adapters.PlaylistAdapter;

import app.database.AdapterClickListener;

import app.recycler.RecyclerTouchListener;

import app.remote.ContentListTask;

import app.tasks.ViewInflater;

import app.listeners.PaginationScrollListener;

import config.AppConfig;

import app.ui2.AudioSearchListener;

import app.util.MenuHelper;

import java.util.ArrayList;
import java.util.Objects;

public class PlaylistListFragment extends Fragment {
    public PlaylistAdapter playlistAdapter;
    /**
     * Holds the entries loaded so far. showEmptyState only checks whether it is empty, and each
     * onCreateView replaces it with a fresh empty list.
     */
    public ArrayList items;
    public AdapterClickListener listManager;
    /**
     * This has no initial value. It must be set before showEmptyState runs with no entries,
     * because that method calls equals on it.
     */
    public String errorMessage;
    public ProgressBar progressBar;
    public FrameLayout emptyContainer;
    public RecyclerView recyclerView;
    public GridLayoutManager layoutManager;
    /**
     * The page number sent with each request. It starts at 1, and loadPlaylists does not change
     * it.
     */
    public int page = 1;
    public Boolean hasSearched = Boolean.FALSE;
    public Boolean hasLoaded = Boolean.FALSE;
    public SearchView searchView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_normal, container, false);
        // This must exist before loadPlaylists runs, because that method checks the network and
        // builds the request through it.
        listManager = new AdapterClickListener(getActivity(), new PlaylistItemListener(this));
        Objects.requireNonNull(((MainActivity) requireActivity()).getSupportActionBar()).setTitle(getString(R.string.search_playlist));
        ((MainActivity) requireActivity()).updateNavBadges(5);
        items = new ArrayList();
        emptyContainer = view.findViewById(R.id.fl_empty);
        progressBar = view.findViewById(R.id.pb);
        recyclerView = view.findViewById(R.id.rv);

        getActivity();
        layoutManager = new GridLayoutManager(getActivity(), 2);
        layoutManager.setSpanSizeLookup(new PlaylistSpanSizeLookup(this, 0));
        // Mode 1 gives both columns to the index just past the adapter list and to any item of
        // view type -2. Every other item takes one column.
        layoutManager.setSpanSizeLookup(new PlaylistSpanSizeLookup(this, 1));

        recyclerView.setLayoutManager(layoutManager);
        ViewInflater.setupRecyclerView(recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), new PlaylistItemListener(this)));
        recyclerView.addOnScrollListener(new PaginationScrollListener(this, layoutManager, 14));

        // The first load starts as soon as the view exists, using page 1 and AppConfig.searchText.
        loadPlaylists();
        setHasOptionsMenu(true);
        return view;
    }

    public final void loadPlaylists() {
        if (listManager.isNetworkAvailable()) {
            // Asks for "playlist" with the current page and the global search text. The result
            // goes to the a_2 callback built with this fragment.
            new ContentListTask(new a_2(this, 24), listManager.buildRequest("playlist", page, "", "", AppConfig.searchText, "", "", "", "", "", "", "", "", "search", null), (short) 0).execute();
        } else {
            errorMessage = getString(R.string.error_internet_not_connected);
            showEmptyState();
        }
    }

    public final void showEmptyState() {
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

        // The layout is inflated with no parent, so the XML root's layout parameters are dropped
        // and addView supplies the container's defaults.
        View emptyLayout =  ((LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_empty, null);
        TextView tvTryText = emptyLayout.findViewById(com.zenvovel.ads.R.id.tv_empty);

        // The label reads refresh when no playlists matched, and retry for no connection or a
        // server error. For any other message, the layout's own label stays.
        if (errorMessage.equals(getString(R.string.error_no_playlist_found))) {
            tvTryText.setText(getString(com.zenvovel.ads.R.string.refresh));
        } else if (errorMessage.equals(getString(R.string.error_internet_not_connected))) {
            tvTryText.setText(getString(R.string.retry));
        } else if (errorMessage.equals(getString(R.string.error_server))) {
            tvTryText.setText(getString(R.string.retry));
        }
        TextView tvEmpty = emptyLayout.findViewById(R.id.tv_empty_msg);
        tvEmpty.setText(errorMessage);
        emptyLayout.findViewById(R.id.ll_empty_try).setOnClickListener(new PlaylistEmptyClickListener(this, 0));
        emptyLayout.findViewById(R.id.btn_empty_downloads).setOnClickListener(new PlaylistEmptyClickListener(this, 1));
        emptyLayout.findViewById(R.id.btn_empty_music_lib).setOnClickListener(new PlaylistEmptyClickListener(this, 2));

        emptyContainer.addView(emptyLayout);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // The search menu is inflated and its action view looked up. The listener is attached only
        // when a SearchView is found.
        searchView = (SearchView) MenuHelper.findActionView(MenuHelper.inflateMenu(menu, menuInflater, R.menu.menu_search, menu, R.id.menu_search), 9, menu, R.id.menu_search);
        if (searchView != null) {
            searchView.setOnQueryTextListener(queryListener);
        }

        super.onCreateOptionsMenu(menu, menuInflater);
    }

    /**
     * This is a field initializer, so it already exists when onCreateOptionsMenu attaches it.
     */
    public final AudioSearchListener queryListener = new AudioSearchListener(this, 8);
}
