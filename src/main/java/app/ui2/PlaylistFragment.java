/*
 * Shows the user's saved playlists from DatabaseHelper in a two-column grid, with a search filter,
 * a create button and an empty-state panel. onCreateView loads the list once. onResume and a
 * visible hint reload it into the same ArrayList, notify the adapter and refresh the empty state.
 * The create button and the empty panel route clicks through ActionClickListener with actions 0
 * and 1, and onDestroy closes both the fragment's and the adapter's database handles.
 */
package app.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.PlaylistAdapter2;
import app.callback2.CallbackAdapter;
import app.database.AdapterClickListener;
import app.database.DatabaseHelper;
import app.util.MenuHelper;
import app.tasks.MultiTaskHost;
import app.tasks.ViewInflater;

import com.galdavio.shahjaleel.R;

import java.util.ArrayList;

public class PlaylistFragment extends Fragment {
    public DatabaseHelper database;
    public AdapterClickListener loader;
    public RecyclerView recyclerView;
    public PlaylistAdapter2 adapter;
    /**
     * The same ArrayList instance handed to PlaylistAdapter2; reloads clear and refill it rather
     * than assigning a new list.
     */
    public ArrayList playlists;
    public FrameLayout emptyView;
    public SearchView searchView;
    /**
     * Stays false until the first onResume, which skips a reload because onCreateView has just
     * read the database.
     */
    public Boolean loaded = false;
    public final PlaylistSearchListener queryListener = new PlaylistSearchListener(this, 0);

    /**
     * Requires onCreateView to have run, since playlists, recyclerView and emptyView are used
     * without null checks.
     */
    public final void updateEmptyState() {
        if (!this.playlists.isEmpty()) {
            this.recyclerView.setVisibility(View.VISIBLE);
            this.emptyView.setVisibility(View.GONE);
            return;
        }
        this.recyclerView.setVisibility(View.GONE);
        this.emptyView.setVisibility(View.VISIBLE);
        // The panel is rebuilt on every empty call, so clearing it first keeps repeated calls from
        // stacking copies.
        this.emptyView.removeAllViews();
        View inflate = ((LayoutInflater) requireContext().getSystemService("layout_inflater")).inflate(R.layout.layout_empty, null);
        ((TextView) inflate.findViewById(com.zenvovel.ads.R.id.tv_empty)).setText(getString(com.zenvovel.ads.R.string.refresh));
        ((TextView) inflate.findViewById(R.id.tv_empty_msg)).setText(getString(R.string.error_no_playlist_found));
        // Only the downloads button stays usable in the panel, and it opens DownloadActivity
        // through action 1.
        inflate.findViewById(R.id.ll_empty_try).setVisibility(View.GONE);
        inflate.findViewById(R.id.btn_empty_music_lib).setVisibility(View.GONE);
        inflate.findViewById(R.id.btn_empty_downloads).setOnClickListener(new ActionClickListener(this, 1));
        this.emptyView.addView(inflate);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        SearchView searchView = (SearchView) MenuHelper.findActionView(
                MenuHelper.inflateMenu(menu, menuInflater, R.menu.menu_search, menu, R.id.menu_search), 9, menu,
                R.id.menu_search);
        this.searchView = searchView;
        if (searchView != null) {
            searchView.setOnQueryTextListener(this.queryListener);
        }
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_my_playlist, viewGroup, false);
        this.database = new DatabaseHelper(getActivity());
        FragmentActivity activity = getActivity();
        CallbackAdapter callbackAdapter = new CallbackAdapter(this, 25);
        this.loader = new AdapterClickListener(activity, callbackAdapter);
        ArrayList arrayList = new ArrayList();
        this.playlists = arrayList;
        arrayList.addAll(this.database.getPlaylists(false));
        this.emptyView = (FrameLayout) inflate.findViewById(R.id.fl_empty);
        this.recyclerView = (RecyclerView) inflate.findViewById(R.id.rv_myplaylist);
        getActivity();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        this.recyclerView.setLayoutManager(gridLayoutManager);
        ViewInflater.setupRecyclerView(this.recyclerView);
        this.recyclerView.setNestedScrollingEnabled(false);


        inflate.findViewById(R.id.fab_my_playlist).setOnClickListener(new ActionClickListener(this, 0));
        FragmentActivity activity2 = getActivity();
        ArrayList arrayList2 = this.playlists;
        MultiTaskHost multiTaskHost = new MultiTaskHost(this, 26);
        PlaylistAdapter2 playlistAdapter = new PlaylistAdapter2(activity2, arrayList2, multiTaskHost, false);
        this.adapter = playlistAdapter;
        this.recyclerView.setAdapter(playlistAdapter);
        // Runs after the adapter is set, so either the grid or the empty panel matches the initial
        // list.
        updateEmptyState();
        setHasOptionsMenu(true);
        return inflate;
    }

    @Override
    public final void onDestroy() {
        try {
            // If onCreateView never ran, database is null and the outer catch takes the exception.
            // A failure here also skips the adapter's close, while a failure in the adapter's
            // close alone is caught by the inner block.
            this.database.close();
            PlaylistAdapter2 playlistAdapter = this.adapter;
            if (playlistAdapter != null) {
                try {
                    playlistAdapter.database.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        // On the first resume only loaded is set, because onCreateView already filled the list.
        // Later resumes reread the database so that changes made on other screens appear. A null
        // loaded also takes the else branch.
        if (Boolean.TRUE.equals(this.loaded) && this.adapter != null) {
            this.playlists.clear();
            this.playlists.addAll(this.database.getPlaylists(false));
            this.adapter.notifyDataSetChanged();
            updateEmptyState();
        } else {
            this.loaded = true;
        }
        super.onResume();
    }

    @Override
    public final void setUserVisibleHint(boolean z) {
        // adapter is null until onCreateView runs, so hints that arrive before the view exists are
        // ignored.
        if (z && this.adapter != null) {
            this.playlists.clear();
            this.playlists.addAll(this.database.getPlaylists(false));
            this.adapter.notifyDataSetChanged();
            updateEmptyState();
        }
        super.setUserVisibleHint(z);
    }
}
