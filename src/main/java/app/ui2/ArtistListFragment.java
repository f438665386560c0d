/*
 * Artist tab that lays artists out in a three-column grid and defers loading until the tab becomes
 * visible. Item taps go through a CallbackAdapter wrapping an AdapterClickListener, which was
 * itself built with a CallbackAdapter pointing back at this fragment. setUserVisibleHint starts
 * LoadFragmentDataTask once the view exists while loaded is still false, and the options menu
 * attaches queryListener to a search field.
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

import app.adapters.NativeAdManager;
import app.callback2.CallbackAdapter;
import app.common.LoadFragmentDataTask;
import app.database.AdapterClickListener;
import app.util.MenuHelper;
import app.ui2.AudioSearchListener;
import app.recycler.RecyclerTouchListener;
import app.tasks.ViewInflater;

import com.galdavio.shahjaleel.R;

public class ArtistListFragment extends Fragment {
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public FrameLayout emptyView;
    public NativeAdManager adapter;
    public SearchView searchView;
    public String emptyMessage = "";
    /**
     * Boxed flag; Boolean.FALSE.equals in setUserVisibleHint means a null value starts no load.
     */
    public Boolean loaded = false;
    public final AudioSearchListener queryListener = new AudioSearchListener(this, 29);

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
        CallbackAdapter callbackAdapter = new CallbackAdapter(this, 23);
        // Not stored in a field; it is passed on only to the CallbackAdapter given to the touch
        // listener below.
        AdapterClickListener adapterClickListener = new AdapterClickListener(activity, callbackAdapter);

        this.emptyMessage = getString(R.string.error_no_artist_found);
        this.progressBar = (ProgressBar) inflate.findViewById(R.id.pb);
        this.emptyView = (FrameLayout) inflate.findViewById(R.id.fl_empty);
        this.recyclerView = (RecyclerView) inflate.findViewById(R.id.rv);

        getActivity();
        // Three columns here, against two in the album grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);

        this.recyclerView.setLayoutManager(gridLayoutManager);
        ViewInflater.setupRecyclerView(this.recyclerView);
        this.recyclerView.setHasFixedSize(true);
        RecyclerView recyclerView = this.recyclerView;

        FragmentActivity activity2 = getActivity();
        CallbackAdapter callbackAdapter2 = new CallbackAdapter(adapterClickListener, 24);
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(activity2, callbackAdapter2));
        // Needed for onCreateOptionsMenu to be called, which is where the search field gets its
        // listener.
        setHasOptionsMenu(true);
        return inflate;
    }

    @Override
    public final void setUserVisibleHint(boolean z) {
        if (z) {
            // The hint can arrive before onCreateView, while recyclerView is still null; that call
            // is skipped, and loading waits for a later visible hint.
            if (this.recyclerView != null && Boolean.FALSE.equals(this.loaded)) {
                new LoadFragmentDataTask(this, 8).execute(new String[0]);
            }
        }
        super.setUserVisibleHint(z);
    }
}
