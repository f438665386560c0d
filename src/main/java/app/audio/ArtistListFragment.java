/*
 * Shows a three-column grid filled by a remote list request. Without arguments it requests pages
 * of "artist_list"; with arguments it requests "home_collections" for the given id. onCreateView
 * reads the arguments, builds the grid and its listeners, then calls loadArtists, which starts a
 * ContentListTask. When offline, loadArtists sets errorMessage and calls updateEmptyState instead.
 * The paging fields and items are public state shared with the span, pagination, touch and search
 * helpers, each of which is constructed with this fragment.
 */
package app.audio;

import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdavio.shahjaleel.R;
import com.facebook.ads.a_2;
import com.google.android.gms.ads.AdLoader;

import java.util.ArrayList;

import app.adapters.NativeAdManager;
import config.AppConfig;
import app.database.AdapterClickListener;
import app.listeners.GridSpanSizeLookup;
import app.listeners.PaginationScrollListener;
import app.remote.ContentListTask;
import app.ui2.AudioSearchListener;
import app.recycler.RecyclerTouchListener;
import app.tasks.ViewInflater;
import app.util.MenuHelper;

public class ArtistListFragment extends Fragment {

    public Boolean isLastPage = Boolean.FALSE, isScrolling = Boolean.FALSE, isLoadingMore = Boolean.FALSE;
    public String categoryId = "", errorMessage;
    public ArrayList items;
    public final ArrayList adItems = new ArrayList<>();
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public FrameLayout emptyLayout;
    public GridLayoutManager gridLayoutManager;
    /**
     * pageNumber starts at 1 and goes into every request built by loadArtists; gridCount is set
     * from the native ad interval in onCreateView.
     */
    public int pageNumber = 1, gridCount = 0;

    public NativeAdManager artistAdapter;
    public AdLoader adLoader;
    public Boolean isHomeCollection = Boolean.FALSE;

    public AdapterClickListener dataLoader;
    public final AudioSearchListener searchListener = new AudioSearchListener(this, 3);

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_list_normal, container, false);

        // Must be created before loadArtists runs, because loadArtists both checks the network and
        // builds its request through dataLoader.
        dataLoader = new AdapterClickListener(getActivity(), new ArtistItemListener(this));

        // getArguments() is null when the fragment has no arguments, so the NullPointerException
        // lands in the catch and selects the artist list; arguments without an "id" key still
        // choose home collections, with a null categoryId.
        try {
            categoryId = getArguments().getString("id");
            isHomeCollection = Boolean.TRUE;
        } catch (Exception e) {
            categoryId = "";
            isHomeCollection = Boolean.FALSE;
            e.printStackTrace();
        }

        // Variable Initialize
        items = new ArrayList<>();

        // Layout Initialize
        progressBar = root.findViewById(R.id.pb);
        emptyLayout = root.findViewById(R.id.fl_empty);
        recyclerView = root.findViewById(R.id.rv);
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        gridLayoutManager.setSpanSizeLookup(new GridSpanSizeLookup(this, 3));
        recyclerView.setLayoutManager(gridLayoutManager);
        ViewInflater.setupRecyclerView(recyclerView);
        // Lets RecyclerView skip re-measuring itself when adapter contents change.
        recyclerView.setHasFixedSize(true);

        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), new ArtistItemListener(this)));
        // Only the artist list mode gets a pagination scroll listener; home collections have none.
        if (Boolean.FALSE.equals(isHomeCollection)) {
            recyclerView.addOnScrollListener(new PaginationScrollListener(this, gridLayoutManager, 7));
        }

        // Adds one to the ad interval unless it is a multiple of 3: an interval of 4 gives
        // gridCount 5, while 6 stays 6.
        if(AppConfig.nativeAdInterval % 3 != 0) {
            gridCount = AppConfig.nativeAdInterval+1;
        } else{
            gridCount = AppConfig.nativeAdInterval;
        }

        // Runs after every view exists, because the offline branch ends in updateEmptyState, which
        // touches recyclerView, emptyLayout and progressBar.
        loadArtists();
        setHasOptionsMenu(true);
        return root;
    }

    public final void loadArtists() {
        if (dataLoader.isNetworkAvailable()) {
            String method;
            if (Boolean.TRUE.equals(isHomeCollection)) {
                method = "home_collections";
            } else {
                method = "artist_list";
            }
            // The request carries the method name, the current pageNumber and categoryId, with
            // every other slot empty or null; the task also gets an a_2 built with this fragment
            // and 15.
            new ContentListTask(new a_2(this, 15), dataLoader.buildRequest(
                    method, pageNumber, categoryId, "", "", "", "", "", "", "", "", "", "", "", null), (byte) 0).execute();
        } else {
            errorMessage = getString(R.string.error_internet_not_connected);
            updateEmptyState();
        }
    }

    /**
     * Chooses between the list and the empty panel only by whether items is empty; errorMessage
     * only shapes the panel's text.
     */
    public final void updateEmptyState() {
        if (items.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            // The panel is inflated again on each call, so old copies are removed first to keep
            // them from stacking.
            emptyLayout.removeAllViews();
            LayoutInflater inflater = (LayoutInflater) requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            @SuppressLint("InflateParams") View emptyView = inflater.inflate(R.layout.layout_empty, null);
            TextView tvEmpty = emptyView.findViewById(com.zenvovel.ads.R.id.tv_empty);
            // The button label follows which known message is set: no-artist gives refresh, while
            // not-connected and server errors give retry. Any other message keeps the layout's own
            // label.
            if(errorMessage.equals(getString(R.string.error_no_artist_found))) {
                tvEmpty.setText(getString(com.zenvovel.ads.R.string.refresh));
            } else if(errorMessage.equals(getString(R.string.error_internet_not_connected))) {
                tvEmpty.setText(getString(R.string.retry));
            } else if(errorMessage.equals(getString(R.string.error_server))) {
                tvEmpty.setText(getString(R.string.retry));
            }
            ((TextView) emptyView.findViewById(R.id.tv_empty_msg)).setText(errorMessage);
            // Action codes 0, 1 and 2 tell ArtistEmptyClickListener which of the three panel
            // controls was tapped.
            emptyView.findViewById(R.id.ll_empty_try).setOnClickListener(new ArtistEmptyClickListener(this, 0));
            emptyView.findViewById(R.id.btn_empty_downloads).setOnClickListener(new ArtistEmptyClickListener(this, 1));
            emptyView.findViewById(R.id.btn_empty_music_lib).setOnClickListener(new ArtistEmptyClickListener(this, 2));
            emptyLayout.addView(emptyView);
        } else {
            // With items present, the progress bar is removed from layout (GONE) instead of only
            // being made invisible.
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        MenuItem searchItem = MenuHelper.inflateMenu(menu, inflater, R.menu.menu_search, menu, R.id.menu_search);

        SearchView searchView = (SearchView) MenuHelper.findActionView(searchItem, 9, menu, R.id.menu_search);
        // findActionView can return null; the menu still appears, but no query listener is
        // attached.
        if (searchView != null) {
            searchView.setOnQueryTextListener(searchListener);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

}
