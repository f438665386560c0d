/*
 * Album tab that lays albums out in a two-column grid and defers loading until the tab becomes
 * visible. onCreateView wires the views and the tap path to OfflineAlbumListener. That listener's
 * position-only callback forwards to albumLoader, and its two-argument callback opens the album's
 * songs through the adapter. setUserVisibleHint starts LoadFragmentDataTask once the view exists
 * while loaded is still false, and the options menu attaches queryListener to a search field.
 */
package app.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.HomeAlbumAdapter;
import app.common.LoadFragmentDataTask;
import app.database.AdapterClickListener;
import app.dispatch2.CommentController;
import app.util.MenuHelper;
import app.recycler.RecyclerTouchListener;
import app.tasks.ViewInflater;

import com.galdavio.shahjaleel.R;

public class AlbumListFragment extends Fragment {
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public FrameLayout emptyView;
    public SearchView searchView;
    /**
     * Read by OfflineAlbumListener to look up the tapped album's id and name, so it must be set
     * before taps are handled.
     */
    public HomeAlbumAdapter adapter;
    public String emptyMessage = "";
    public AdapterClickListener albumLoader;
    /**
     * Boxed flag; because setUserVisibleHint tests it with Boolean.FALSE.equals, a null value
     * starts no load.
     */
    public Boolean loaded = false;
    /**
     * Created once per fragment and reattached each time the options menu is rebuilt.
     */
    public final CommentController queryListener = new CommentController(this, 29);

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        SearchView searchView = (SearchView) MenuHelper.findActionView(
                MenuHelper.inflateMenu(menu, menuInflater, R.menu.menu_search, menu, R.id.menu_search), 9, menu,
                R.id.menu_search);
        this.searchView = searchView;
        // The action view may be missing, so the listener is attached only when a SearchView was
        // found.
        if (searchView != null) {
            searchView.setOnQueryTextListener(this.queryListener);
        }
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_list_normal, viewGroup, false);
        FragmentActivity activity = getActivity();
        OfflineAlbumListener offlineAlbumListener = new OfflineAlbumListener(this);
        this.albumLoader = new AdapterClickListener(activity, offlineAlbumListener);
        this.emptyMessage = getString(R.string.error_no_albums_found);
        this.progressBar = (ProgressBar) inflate.findViewById(R.id.pb);
        this.emptyView = (FrameLayout) inflate.findViewById(R.id.fl_empty);
        this.recyclerView = (RecyclerView) inflate.findViewById(R.id.rv);
        getActivity();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        this.recyclerView.setLayoutManager(gridLayoutManager);
        ViewInflater.setupRecyclerView(this.recyclerView);
        this.recyclerView.setHasFixedSize(true);
        RecyclerView recyclerView = this.recyclerView;
        FragmentActivity activity2 = getActivity();
        OfflineAlbumListener offlineAlbumListener2 = new OfflineAlbumListener(this);
        // Taps on grid items go to a separate OfflineAlbumListener, whose single-argument
        // onItemClick passes the position on to albumLoader.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(activity2, offlineAlbumListener2));
        // Without this the fragment never receives onCreateOptionsMenu, and the search field is
        // never set up.
        setHasOptionsMenu(true);
        return inflate;
    }

    @Override
    public final void setUserVisibleHint(boolean z) {
        if (z) {
            // The hint can arrive before onCreateView, while recyclerView is still null; such a
            // call is skipped, and loading waits for a later visible hint.
            if (this.recyclerView != null && Boolean.FALSE.equals(this.loaded)) {
                new LoadFragmentDataTask(this, 7).execute(new String[0]);
            }
        }
        super.setUserVisibleHint(z);
    }
}
