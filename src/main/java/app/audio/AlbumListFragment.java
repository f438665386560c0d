/*
 * A two-column album grid that loads pages from the server and switches to an empty or error view
 * when it has nothing to show. onCreateView wires the grid, pagination and touch handling and
 * calls loadData, which sends an album_list request, or home_collections when an id argument was
 * given, through ContentListTask with callback type 13. Without network it sets errorMessage and
 * calls updateEmptyView, whose retry button clears the grid and starts again from page 1.
 */
package app.audio;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdavio.shahjaleel.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;

import app.adapters.HomeAlbumAdapter;
import app.database.AdapterClickListener;
import app.listeners.GridSpanSizeLookup;
import app.listeners.PaginationScrollListener;
import app.recycler.RecyclerTouchListener;
import app.remote.ContentListTask;
import app.tasks.ViewInflater;
import config.AppConfig;

/**
 * Grid of all albums (drawer and bottom bar "albums"); a_2 type 13 fills it from "album_list". With an
 * "id" argument it shows that home collection.
 */
public class AlbumListFragment extends Fragment {

    public ArrayList items;
    public final ArrayList<NativeAd> adList = new ArrayList<>();
    public HomeAlbumAdapter albumAdapter;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public FrameLayout emptyContainer;
    public String errorMessage, collectionId = "";
    public int page = 1, gridCount = 0;
    public Boolean noResults = false, hasLoaded = false, isLoading = false;
    public AdLoader adLoader;
    public AdapterClickListener audioLoader;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_normal, container, false);
        audioLoader = new AdapterClickListener(getActivity(), new AlbumNativeAdListener(this));
        // An id argument turns this into that home collection's grid and changes the request type
        // in loadData.
        if (getArguments() != null) collectionId = getArguments().getString("id");
        items = new ArrayList<>();
        emptyContainer = view.findViewById(R.id.fl_empty);
        progressBar = view.findViewById(R.id.pb);
        recyclerView = view.findViewById(R.id.rv);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        layoutManager.setSpanSizeLookup(new GridSpanSizeLookup(this, 2));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new PaginationScrollListener(this, layoutManager, 5));
        ViewInflater.setupRecyclerView(recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), new AlbumNativeAdListener(this)));
        // an ad slot every nativeAdInterval albums, rounded up to fill the two columns
        gridCount = AppConfig.nativeAdInterval % 2 != 0 ? AppConfig.nativeAdInterval + 1 : AppConfig.nativeAdInterval;
        loadData();
        return view;
    }

    public final void loadData() {
        // The network is checked first, so an offline start shows the error view at once instead
        // of waiting on a request.
        if (audioLoader.isNetworkAvailable()) {
            // page goes with both request types, so the same call serves later pages once page has
            // moved on; collectionId fills the id slot and is empty for album_list.
            new ContentListTask(new com.facebook.ads.a_2(this, 13), audioLoader.buildRequest(
                    collectionId.isEmpty() ? "album_list" : "home_collections", page, collectionId, "", "", "", "", "", "", "", "", "", "", "", null)).execute();
        } else {
            errorMessage = getString(R.string.error_internet_not_connected);
            updateEmptyView();
        }
    }

    public final void updateEmptyView() {
        // The empty view is used only while no album is loaded; once items has rows, an error
        // leaves the grid on screen.
        if (items.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the spinner's space in the layout, unlike GONE in the other branch.
            progressBar.setVisibility(View.INVISIBLE);
            // Old empty views are removed so repeated errors do not stack them.
            emptyContainer.removeAllViews();
            // errorMessage must be set before this runs; when it equals the no-albums message the
            // button reads refresh, and any other error reads retry.
            View emptyView = ((LayoutInflater) requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_empty, null);
            ((TextView) emptyView.findViewById(com.zenvovel.ads.R.id.tv_empty)).setText(errorMessage.equals(getString(R.string.error_no_albums_found))
                    ? getString(com.zenvovel.ads.R.string.refresh) : getString(R.string.retry));
            ((TextView) emptyView.findViewById(R.id.tv_empty_msg)).setText(errorMessage);
            // Retry clears the items and resets page to 1, so the reload asks for the first page
            // again.
            emptyView.findViewById(R.id.ll_empty_try).setOnClickListener(v -> { items.clear(); page = 1; loadData(); });
            emptyContainer.addView(emptyView);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }
    }
}
