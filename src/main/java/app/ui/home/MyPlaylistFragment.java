/*
 * Lists the user's saved playlists in a two-column grid, read from the local database when the
 * view is created. When there are none, an empty-state panel replaces the grid and offers buttons
 * to downloads and the offline library. A floating button opens the add-playlist dialog through
 * ActionClickListener. Adapter callbacks go to MultiTaskHost and search text goes to
 * queryListener, and onDestroy closes both this fragment's database helper and the adapter's.
 */
package app.ui.home;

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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdavio.shahjaleel.R;

import app.database.AdapterClickListener;
import app.database.DatabaseHelper;

import java.util.ArrayList;

import app.ui2.AudioSearchListener;

import app.tasks.MultiTaskHost;
import app.tasks.ViewInflater;

import app.callback2.CallbackAdapter;

import app.adapters.PlaylistAdapter2;

import app.util.MenuHelper;

public class MyPlaylistFragment extends Fragment {
    public PlaylistAdapter2 adapter;
    public AdapterClickListener playlistAdapter;
    public FrameLayout emptyContainer;
    public RecyclerView recyclerView;
    public ArrayList playlists;
    public SearchView searchView;
    public DatabaseHelper database;
    public final AudioSearchListener queryListener;

    /**
     * queryListener is final, so it is created here, before any menu is inflated.
     */
    public MyPlaylistFragment() {
        queryListener = new AudioSearchListener(this, 24);
    }

    /**
     * There is no progress bar to manage here. The retry row is hidden, leaving only the downloads
     * and music library buttons, which use actions 1 and 2.
     */
    public final void updateEmptyView() {
        if (!this.playlists.isEmpty()) {
            this.recyclerView.setVisibility(View.VISIBLE);
            this.emptyContainer.setVisibility(View.GONE);
            return;
        }
        this.recyclerView.setVisibility(View.GONE);
        this.emptyContainer.setVisibility(View.VISIBLE);
        // Clearing first means each call leaves exactly one empty layout in the container.
        this.emptyContainer.removeAllViews();
        View emptyView = ((LayoutInflater) requireActivity().getSystemService("layout_inflater")).inflate(R.layout.layout_empty, (ViewGroup) null);
        ((TextView) emptyView.findViewById(R.id.tv_empty_msg)).setText(getString(R.string.error_no_playlist_found));
        emptyView.findViewById(R.id.ll_empty_try).setVisibility(View.GONE);
        emptyView.findViewById(R.id.btn_empty_downloads).setOnClickListener(new ActionClickListener(this, 1));
        emptyView.findViewById(R.id.btn_empty_music_lib).setOnClickListener(new ActionClickListener(this, 2));
        this.emptyContainer.addView(emptyView);
    }
    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        this.searchView = (SearchView) MenuHelper.findActionView(MenuHelper.inflateMenu(menu, inflater, R.menu.menu_search, menu, R.id.menu_search), 9, menu, R.id.menu_search);
        SearchView searchView = this.searchView;
        if (searchView != null) {
            searchView.setOnQueryTextListener(this.queryListener);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = inflater.inflate(R.layout.fragment_my_playlist, viewGroup, false);
        // database must exist before playlists is filled from getPlaylists(true) two lines below.
        this.database = new DatabaseHelper(getActivity());
        this.playlistAdapter = new AdapterClickListener(getActivity(), new CallbackAdapter(this, 21));
        this.playlists = new ArrayList();
        this.playlists.addAll(this.database.getPlaylists(true));
        this.emptyContainer = (FrameLayout) inflate.findViewById(R.id.fl_empty);
        this.recyclerView = (RecyclerView) inflate.findViewById(R.id.rv_myplaylist);
        getActivity();
        // Two columns; nested scrolling is turned off below so the grid does not pass scroll
        // gestures to a scrolling parent.
        this.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        ViewInflater.setupRecyclerView(this.recyclerView);
        this.recyclerView.setNestedScrollingEnabled(false);
        inflate.findViewById(R.id.fab_my_playlist).setOnClickListener(new ActionClickListener(this, 0));
        // The adapter is built only after playlists is filled, and updateEmptyView runs last
        // because it needs both views and the loaded list.
        this.adapter = new PlaylistAdapter2(getActivity(), this.playlists, new MultiTaskHost(this, 18), true);
        this.recyclerView.setAdapter(this.adapter);
        updateEmptyView();
        setHasOptionsMenu(true);
        return inflate;

    }
    @Override
    public final void onDestroy() {
        // The outer try covers this fragment's database, and the inner try prints a failure
        // closing the adapter's database on its own. In either case super.onDestroy is reached.
        // The null check matters because adapter is only set in onCreateView.
        try {
            this.database.close();
            if (this.adapter != null) {
                try {
                    this.adapter.database.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        super.onDestroy();
    }
}
