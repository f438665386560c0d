/*
 * Shows albums that match the shared search text in a two-column grid, filled from a remote
 * album_list request. onCreateView binds the views, builds the grid with its span lookup, paging
 * scroll listener and tap handling, and then calls loadAlbums. When offline, loadAlbums goes
 * straight to updateEmptyState. updateEmptyState switches between the grid and an empty panel
 * whose buttons call loadAlbums again or open the downloads and offline library screens.
 * SearchItemListener and GridSpanSizeLookup read this fragment's public helper and adapter fields.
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

import app.adapters.HomeAlbumAdapter;
import app.audio.MultiRoleHandler;
import app.database.AdapterClickListener;
import app.listeners.PaginationScrollListener;
import app.remote.ContentListTask;
import app.tasks.ViewInflater;
import galdavio.shahjaleel.activity.MainActivity;

import com.galdavio.shahjaleel.R;
import config.AppConfig;

import app.recycler.RecyclerTouchListener;

import java.util.ArrayList;
import java.util.Objects;

import app.util.MenuHelper;

public class AlbumFragment extends Fragment {

    /**
     * onCreateView creates it empty before the first load, and updateEmptyState chooses the grid
     * or the empty panel by whether it holds anything.
     */
    public ArrayList items;

    public HomeAlbumAdapter adapter;

    public FrameLayout emptyView;

    public RecyclerView recyclerView;

    public Boolean isRefreshing;

    public ProgressBar progressBar;

    /**
     * updateEmptyState calls equals on it whenever items is empty, so it must already hold a
     * message before an empty list is shown.
     */
    public String errorMessage;

    public Boolean isLoadingMore;

    public AdapterClickListener helper;

    public Boolean hasNextPage;

    /**
     * The page number sent with every album_list request. It starts at 1.
     */
    public int pageNumber = 1;

    /**
     * The constructor builds it once with code 5, and it is attached to the search box each time
     * the options menu is created.
     */
    public final MultiRoleHandler queryListener;

    public AlbumFragment() {
        Boolean bool = Boolean.FALSE;
        this.hasNextPage = bool;
        this.isLoadingMore = bool;
        this.isRefreshing = bool;
        this.queryListener = new MultiRoleHandler(this, 5);
    }

    /**
     * Both branches go through helper, so this works only after onCreateView has set it. The empty
     * panel's retry button calls it again.
     */
    public final void loadAlbums() {
        if (this.helper.isNetworkAvailable()) {
            // The request carries the current page and AppConfig.searchText as its query, tagged
            // "search". The task's first argument is built from this fragment and code 21.
            ContentListTask contentListTask = new ContentListTask(new com.facebook.ads.a_2(this, 21), this.helper.buildRequest("album_list", this.pageNumber, "", "", AppConfig.searchText, "", "", "", "", "", "", "", "", "search", null));
            contentListTask.execute(new String[0]);
            return;
        }
        // The no-internet message is stored first, so that when items is empty updateEmptyState
        // can match it and label the button Retry.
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
            // Clearing first means repeated calls replace the panel instead of stacking copies.
            this.emptyView.removeAllViews();
            // The view is inflated without a parent and then added by hand, so the FrameLayout
            // gives it default layout params.
            View inflate = ((LayoutInflater) requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_empty, null);
            TextView textView = inflate.findViewById(com.zenvovel.ads.R.id.tv_empty);
            // The label follows the message: "no albums found" gives Refresh, no internet or a
            // server error gives Retry, and any other message keeps the layout's own label.
            if (this.errorMessage.equals(getString(R.string.error_no_albums_found))) {
                textView.setText(getString(com.zenvovel.ads.R.string.refresh));
            } else if (this.errorMessage.equals(getString(R.string.error_internet_not_connected))) {
                textView.setText(getString(R.string.retry));
            } else if (this.errorMessage.equals(getString(R.string.error_server))) {
                textView.setText(getString(R.string.retry));
            }
            ((TextView) inflate.findViewById(R.id.tv_empty_msg)).setText(this.errorMessage);
            // These codes match AlbumEmptyClickListener's switch: 0 reloads, 1 opens downloads and
            // 2 opens the offline library.
            inflate.findViewById(R.id.ll_empty_try).setOnClickListener(new AlbumEmptyClickListener(this, 0));
            inflate.findViewById(R.id.btn_empty_downloads).setOnClickListener(new AlbumEmptyClickListener(this, 1));
            inflate.findViewById(R.id.btn_empty_music_lib).setOnClickListener(new AlbumEmptyClickListener(this, 2));
            this.emptyView.addView(inflate);
        }
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // If the inflated menu has no search action view, no query listener is attached.
        SearchView searchView = (SearchView) MenuHelper.findActionView(MenuHelper.inflateMenu(menu, menuInflater, R.menu.menu_search, menu, R.id.menu_search), 9, menu, R.id.menu_search);
        if (searchView != null) {
            searchView.setOnQueryTextListener(this.queryListener);
        }
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_list_normal, viewGroup, false);
        // helper must exist before loadAlbums runs at the end of this method, because loading
        // checks the network and builds its request through helper.
        this.helper = new AdapterClickListener(getActivity(), new SearchItemListener(this));
        ActionBar supportActionBar = ((MainActivity) requireActivity()).getSupportActionBar();
        Objects.requireNonNull(supportActionBar);
        supportActionBar.setTitle(getString(R.string.search_albums));
        ((MainActivity) requireActivity()).updateNavBadges(5);
        // items is set before loadAlbums because the offline path reaches updateEmptyState, which
        // reads it.
        this.items = new ArrayList();
        this.emptyView = view.findViewById(R.id.fl_empty);
        this.progressBar = view.findViewById(R.id.pb);
        this.recyclerView = view.findViewById(R.id.rv);
        getActivity();
        // The grid has two columns, and the span lookup with code 0 widens some positions to the
        // full row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridSpanSizeLookup(this, gridLayoutManager, 0));
        this.recyclerView.setLayoutManager(gridLayoutManager);
        ViewInflater.setupRecyclerView(this.recyclerView);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.addOnScrollListener(new PaginationScrollListener(this, gridLayoutManager, 11));
        this.recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), new SearchItemListener(this)));
        loadAlbums();
        // Without this call, onCreateOptionsMenu never runs and the search box gets no listener.
        setHasOptionsMenu(true);
        return view;
    }
}
