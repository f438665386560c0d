/*
 * Shows the paged list of all songs. onCreateView builds the AdapterClickListener around a
 * SongNativeAdListener, which handles song taps and ads, and attaches a PaginationScrollListener
 * to the layout manager. It then calls loadData for the first page. loadData either starts a
 * ContentListTask whose a_2 callback receives the response, or records the no-internet message and
 * shows the empty panel. updateEmptyView switches between the list and that panel, and the search
 * menu sends queries to a PlaylistSearchListener.
 */
package app.audio;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdavio.shahjaleel.R;

import java.util.ArrayList;

import app.adapters.AudioListAdapter;
import app.database.AdapterClickListener;
import app.listeners.PaginationScrollListener;
import app.remote.ContentListTask;
import app.tasks.ViewInflater;
import app.ui2.PlaylistSearchListener;

/**
 * All songs (drawer "latest", titled all_songs); a_2 type 14 fills it, a page at a time as the list
 * scrolls.
 */
public class AlbumsFragment extends Fragment {

    /**
     * SongNativeAdListener copies this list into the play queue and uses the tapped adapter
     * position as the queue index, so entries must line up with adapter positions.
     */
    public ArrayList items;
    public AudioListAdapter songAdapter;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public FrameLayout emptyContainer;
    public String errorMessage;
    /**
     * Page number sent with the next request. It starts at 1, and the retry button resets it to 1.
     */
    public int page = 1;
    public Boolean noResults = false, isCollection = false, isLoading = false;
    public AdapterClickListener audioLoader;
    /**
     * Built once per fragment instance and attached again each time the options menu is inflated.
     */
    public final PlaylistSearchListener searchListener = new PlaylistSearchListener(this, 3);

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_search, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        // getActionView can return null, so the query listener is attached only when a SearchView
        // is present.
        if (searchView != null) {
            searchView.setOnQueryTextListener(searchListener);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_audio, container, false);
        // audioLoader must exist before loadData runs, because loadData checks the network and
        // builds the request through it.
        audioLoader = new AdapterClickListener(requireContext(), new SongNativeAdListener(this));
        items = new ArrayList<>();
        emptyContainer = view.findViewById(R.id.fl_empty);
        progressBar = view.findViewById(R.id.pb_audio);
        recyclerView = view.findViewById(R.id.rv_audio);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // The scroll listener holds this fragment so it can ask for further pages as the list
        // nears its end.
        recyclerView.addOnScrollListener(new PaginationScrollListener(this, layoutManager, 6));
        ViewInflater.setupRecyclerView(recyclerView);
        recyclerView.setHasFixedSize(true);
        // The first request goes out as soon as the views exist, before the options menu is
        // enabled.
        loadData();
        setHasOptionsMenu(true);
        return view;
    }

    public final void loadData() {
        // Without a network no request is made. errorMessage is set before updateEmptyView because
        // the panel text is read from it.
        if (audioLoader.isNetworkAvailable()) {
            // The backend has no "latest" method: an empty song search lists every song.
            new ContentListTask(new com.facebook.ads.a_2(this, 14), audioLoader.buildRequest(
                    "get_search_audio", page, "", "", "", "", "", "", "", "", "", "", "", "", null), '\0').execute();
        } else {
            errorMessage = getString(R.string.error_internet_not_connected);
            updateEmptyView();
        }
    }

    public final void updateEmptyView() {
        // The panel appears only while no song is loaded. Once items has entries, a later failure
        // leaves the list visible.
        if (items.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            // Earlier panels are removed so repeated failures don't stack empty views.
            emptyContainer.removeAllViews();
            // The button label is refresh when the error is the no-songs message and retry for
            // anything else. Both labels run the same reload.
            View emptyView = ((LayoutInflater) requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_empty, null);
            ((TextView) emptyView.findViewById(com.zenvovel.ads.R.id.tv_empty)).setText(errorMessage.equals(getString(R.string.error_no_songs_found))
                    ? getString(com.zenvovel.ads.R.string.refresh) : getString(R.string.retry));
            ((TextView) emptyView.findViewById(R.id.tv_empty_msg)).setText(errorMessage);
            // A retry always starts over from the first page.
            emptyView.findViewById(R.id.ll_empty_try).setOnClickListener(v -> { page = 1; loadData(); });
            emptyContainer.addView(emptyView);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }
    }
}
