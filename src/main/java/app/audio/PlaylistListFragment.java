/*
 * Shows playlists in a two-column grid, loaded from a remote content list, with native ads placed
 * in null rows. When the arguments hold an id the fragment shows that collection and attaches no
 * pagination; otherwise a PaginationScrollListener is added for paging. onCreateView wires the
 * grid, span lookup, taps and paging, works out pageSize and calls loadData; PlaylistClickListener
 * adds ads to adList and the adapter as they load. updateEmptyView switches between the grid and
 * an empty panel handled by PlaylistEmptyClickListener.
 */
package app.audio;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdavio.shahjaleel.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;

import app.adapters.PlaylistAdapter;

import app.database.AdapterClickListener;

import app.models.PlaylistItem;

import app.query.AudioQuery;

import app.tasks.ViewInflater;

import app.recycler.RecyclerTouchListener;

import app.listeners.GridSpanSizeLookup;
import app.listeners.PaginationScrollListener;

import config.AppConfig;

import app.ui2.PlaylistSearchListener;

import java.util.ArrayList;

import app.remote.ContentListTask;

public class PlaylistListFragment extends Fragment {
    /**
     * Not assigned in this class; PlaylistClickListener reads its items and fills its ads.
     */
    public PlaylistAdapter playlistAdapter;
    public ArrayList<PlaylistItem> items;
    /**
     * True once an id was read from the arguments; it selects the "home_collections" request and
     * turns paging off.
     */
    public Boolean isCollection = false;
    public String errorMessage;
    public SearchView searchView;
    public RecyclerView recyclerView;
    public FrameLayout emptyContainer;
    public ProgressBar progressBar;

    /**
     * Not assigned in this class; PlaylistClickListener asks it whether ads are still loading
     * before handing them to the adapter.
     */
    public AdLoader adLoader;
    /**
     * Final so the ad listener can keep adding to the same buffer across callbacks.
     */
    public final ArrayList<NativeAd> adList = new ArrayList<>();

    public GridLayoutManager gridManager;
    public String playlistId = "";
    /**
     * Page number sent with each request, starting at 1.
     */
    public int page = 1;
    public int pageSize = 0;
    public Boolean isLoadingMore = false;
    public Boolean isLastPage = false;

    public AdapterClickListener audioLoader;

    public PlaylistListFragment() { }

    public final PlaylistSearchListener queryListener = new PlaylistSearchListener(this, 5);

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_search, menu);

        MenuItem searchItem = menu.findItem(R.id.menu_search);
        // Kept in a field, unlike the other list fragments, so the SearchView stays reachable
        // after the menu is built.
        searchView = (SearchView) searchItem.getActionView();
        if (searchView != null) {
            searchView.setOnQueryTextListener(queryListener);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_list_normal, container, false);

        audioLoader = new AdapterClickListener(getActivity(), new PlaylistClickListener(this));

        try {
            // With no arguments getArguments returns null, the call throws, and the catch falls
            // back to the plain playlist list with an empty id.
            playlistId = getArguments().getString("id");
            isCollection = true;
        } catch (Exception e) {
            playlistId = "";
            isCollection = false;
            e.printStackTrace();
        }

        items = new ArrayList<>();

        emptyContainer = view.findViewById(R.id.fl_empty);
        progressBar = view.findViewById(R.id.pb);
        recyclerView = view.findViewById(R.id.rv);

        // Two columns; the span lookup decides per position how many of them an item spans.
        gridManager = new GridLayoutManager(getActivity(), 2);
        gridManager.setSpanSizeLookup(new GridSpanSizeLookup(this, 5));

        recyclerView.setLayoutManager(gridManager);
        ViewInflater.setupRecyclerView(recyclerView);
        recyclerView.setHasFixedSize(true);

        // Taps go to a separate PlaylistClickListener instance that opens the tapped playlist.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), new PlaylistClickListener(this)));

        // Only the plain playlist list pages while scrolling; a collection is loaded once.
        if(isCollection.equals(false)) {
            recyclerView.addOnScrollListener(new PaginationScrollListener(this, gridManager, 10));
        }

        // round the page size up to an even number for the two-column grid
        pageSize = AppConfig.nativeAdInterval;
        // Example: an interval of 5 gives pageSize 6, while 6 stays 6.
        if (pageSize % 2 != 0) {
            pageSize = pageSize + 1;
        }else {
            pageSize = AppConfig.nativeAdInterval;
        }

        // Called after the views are bound, because the offline branch updates them at once.
        loadData();

        setHasOptionsMenu(true);
        return view;
    }

    public final void loadData() {

        if (audioLoader.isNetworkAvailable()) {

            String type = "playlist";

            // A collection asks for "home_collections"; the plain list keeps "playlist".
            if (Boolean.TRUE.equals(isCollection)) {
                type = "home_collections";
            }
            com.facebook.ads.a_2 responseCallback = new com.facebook.ads.a_2(this, 19);
            // Sends the current page and the playlist id; unlike the song fragments no encoded uid
            // is added.
            AudioQuery audioQuery = audioLoader.buildRequest(type, page, this.playlistId, "", "", "", "", "", "", "", "", "", "", "", null);
            new ContentListTask(responseCallback, audioQuery, (short) 0).execute();
        } else {
            errorMessage = getString(R.string.error_internet_not_connected);
            updateEmptyView();
        }
    }

    public final void updateEmptyView() {

        // Empty list: hide the grid and progress bar, then rebuild the panel.
        if (items.isEmpty()) {

            recyclerView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);

            // Clearing first keeps repeated calls from stacking several panels.
            emptyContainer.removeAllViews();

            // requireContext throws if the fragment is no longer attached.
            LayoutInflater inflater = (LayoutInflater) requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View emptyView = inflater.inflate(R.layout.layout_empty, null);

            TextView retryBtnText = emptyView.findViewById(com.zenvovel.ads.R.id.tv_empty);

            // A "no playlist" message gets a refresh label and network or server errors get a
            // retry label; any other message keeps the layout's own label.
            if (errorMessage.equals(getString(R.string.error_no_playlist_found))) {
                retryBtnText.setText(getString(com.zenvovel.ads.R.string.refresh));
            }else if (errorMessage.equals(getString(R.string.error_internet_not_connected))) {
                retryBtnText.setText(getString(R.string.retry));
            }else if (errorMessage.equals(getString(R.string.error_server))) {
                retryBtnText.setText(getString(R.string.retry));
            }

            TextView msgTv = emptyView.findViewById(R.id.tv_empty_msg);
            msgTv.setText(errorMessage);

            // Each button gets its own PlaylistEmptyClickListener: 0 reloads, 1 opens downloads, 2
            // opens the offline library.
            emptyView.findViewById(R.id.ll_empty_try).setOnClickListener(new PlaylistEmptyClickListener(this, 0));
            emptyView.findViewById(R.id.btn_empty_downloads).setOnClickListener(new PlaylistEmptyClickListener(this, 1));
            emptyView.findViewById(R.id.btn_empty_music_lib).setOnClickListener(new PlaylistEmptyClickListener(this, 2));

            emptyContainer.addView(emptyView);

        } else {
            // Items exist, so the grid is shown and the panel and progress bar are hidden.
            recyclerView.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }
    }

}
