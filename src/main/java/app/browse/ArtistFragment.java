/*
 * Lists artists that match the shared search text in a three-column grid, filled from a remote
 * artist_list request. onCreateView binds the views, sets up the grid with its span lookup, paging
 * scroll listener and ArtistItemListener for taps, and then calls loadArtists. When there is no
 * network, loadArtists falls through to updateEmptyState. updateEmptyState shows either the grid
 * or an empty panel whose buttons retry the load or open the downloads and offline library
 * screens. ArtistItemListener reads the public items and helper fields, and GridSpanSizeLookup
 * reads adapter.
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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.NativeAdManager;
import app.database.AdapterClickListener;
import app.listeners.PaginationScrollListener;
import app.remote.ContentListTask;
import app.tasks.ViewInflater;
import app.ui2.PlaylistSearchListener;
import galdavio.shahjaleel.activity.MainActivity;

import com.galdavio.shahjaleel.R;

import config.AppConfig;

import app.recycler.RecyclerTouchListener;

import java.util.ArrayList;
import java.util.Objects;

import app.util.MenuHelper;

public class ArtistFragment extends Fragment {

    /**
     * It is created empty in onCreateView before the first load. ArtistItemListener indexes into
     * it by tapped position, and updateEmptyState tests whether it is empty.
     */
    public ArrayList items;

    public NativeAdManager adapter;

    public FrameLayout emptyView;

    public RecyclerView recyclerView;

    public Boolean isRefreshing;

    public ProgressBar progressBar;

    /**
     * When items is empty, updateEmptyState calls equals on this field, so it must hold a message
     * by then.
     */
    public String errorMessage;

    public AdapterClickListener helper;

    public Boolean hasNextPage;

    /**
     * The page sent with each artist_list request. It begins at 1.
     */
    public int pageNumber = 1;

    /**
     * Built once with code 7 and attached to the search box whenever the options menu is created.
     */
    public final PlaylistSearchListener queryListener;

    public ArtistFragment() {
        Boolean bool = Boolean.FALSE;
        this.hasNextPage = bool;
        this.isLoadingMore = bool;
        this.isRefreshing = bool;
        this.queryListener = new PlaylistSearchListener(this, 7);
    }

    /**
     * Although it is declared after the constructor, this is an ordinary field, and it gets its
     * first value, FALSE, from the constructor's assignment.
     */
    public Boolean isLoadingMore;

    /**
     * Relies on helper from onCreateView. The empty panel's retry button also calls it.
     */
    public final void loadArtists() {
        if (this.helper.isNetworkAvailable()) {
            // The request uses the current page and AppConfig.searchText as its query, tagged
            // "search". The task is given an object built from this fragment and code 22, plus a
            // byte 0 argument.
            ContentListTask contentListTask = new ContentListTask(new com.facebook.ads.a_2(this, 22), this.helper.buildRequest("artist_list", this.pageNumber, "", "", AppConfig.searchText, "", "", "", "", "", "", "", "", "search", null), (byte) 0);
            contentListTask.execute(new String[0]);
            return;
        }
        // The message is stored before updateEmptyState so that, with no items, the panel shows it
        // and labels the button Retry.
        this.errorMessage = getString(R.string.error_internet_not_connected);
        updateEmptyState();
    }

    public final void updateEmptyState() {
        if (!this.items.isEmpty()) {
            this.recyclerView.setVisibility(View.VISIBLE);
            this.emptyView.setVisibility(View.GONE);
            this.progressBar.setVisibility(View.GONE);
        } else {
            this.recyclerView.setVisibility(View.GONE);
            this.emptyView.setVisibility(View.VISIBLE);
            this.progressBar.setVisibility(View.INVISIBLE);
            // Removing the old content first keeps exactly one panel inside emptyView however
            // often this runs.
            this.emptyView.removeAllViews();
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // when this runs.
            View inflate = ((LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_empty, null);
            TextView textView = inflate.findViewById(com.zenvovel.ads.R.id.tv_empty);
            // "No artist found" gives a Refresh label, while no internet or a server error gives
            // Retry. Other messages leave the label from the layout.
            if (this.errorMessage.equals(getString(R.string.error_no_artist_found))) {
                textView.setText(getString(com.zenvovel.ads.R.string.refresh));
            } else if (this.errorMessage.equals(getString(R.string.error_internet_not_connected))) {
                textView.setText(getString(R.string.retry));
            } else if (this.errorMessage.equals(getString(R.string.error_server))) {
                textView.setText(getString(R.string.retry));
            }
            ((TextView) inflate.findViewById(R.id.tv_empty_msg)).setText(this.errorMessage);
            // 0, 1 and 2 select retry, downloads and offline library in ArtistEmptyClickListener.
            inflate.findViewById(R.id.ll_empty_try).setOnClickListener(new ArtistEmptyClickListener(this, 0));
            inflate.findViewById(R.id.btn_empty_downloads).setOnClickListener(new ArtistEmptyClickListener(this, 1));
            inflate.findViewById(R.id.btn_empty_music_lib).setOnClickListener(new ArtistEmptyClickListener(this, 2));
            this.emptyView.addView(inflate);
        }
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // The search listener is attached only when the search menu item has a SearchView.
        SearchView searchView = (SearchView) MenuHelper.findActionView(MenuHelper.inflateMenu(menu, menuInflater, R.menu.menu_search, menu, R.id.menu_search), 9, menu, R.id.menu_search);
        if (searchView != null) {
            searchView.setOnQueryTextListener(this.queryListener);
        }
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_list_normal, viewGroup, false);
        // helper must be set before loadArtists at the end of this method, since loading uses it
        // for the network check and the request.
        this.helper = new AdapterClickListener(getActivity(), new ArtistItemListener(this));
        ActionBar supportActionBar = ((MainActivity) requireActivity()).getSupportActionBar();
        Objects.requireNonNull(supportActionBar);
        supportActionBar.setTitle(getString(R.string.search_artist));
        ((MainActivity) requireActivity()).updateNavBadges(5);
        // Created before loadArtists because the offline path reads it in updateEmptyState.
        this.items = new ArrayList();
        this.emptyView = view.findViewById(R.id.fl_empty);
        this.progressBar = view.findViewById(R.id.pb);
        this.recyclerView = view.findViewById(R.id.rv);
        getActivity();
        // Three columns, with span lookup code 1 so that GridSpanSizeLookup treats the fragment as
        // an ArtistFragment.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        gridLayoutManager.setSpanSizeLookup(new GridSpanSizeLookup(this, gridLayoutManager, 1));
        this.recyclerView.setLayoutManager(gridLayoutManager);
        ViewInflater.setupRecyclerView(this.recyclerView);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.addOnScrollListener(new PaginationScrollListener(this, gridLayoutManager, 12));
        this.recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), new ArtistItemListener(this)));
        loadArtists();
        // Enables onCreateOptionsMenu, which is where the search box gets its listener.
        setHasOptionsMenu(true);
        return view;
    }
}
