/*
 * Shows downloaded songs in a vertical list and refreshes it on playback events. onCreateView
 * prepares the database helper, an empty song list and the views, then starts SongLoadTask with a
 * reference to this fragment; the adapter field is not assigned anywhere in this class. The search
 * box is wired to queryListener once the options menu is built. Between onStart and onStop the
 * fragment is registered with the default EventBus, so sticky Album events redraw the list.
 */
package app.ui.home;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.models.Album;

import com.galdavio.shahjaleel.R;

import app.database.AdapterClickListener;
import app.database.DatabaseHelper;

import org.greenrobot.eventbus.Subscribe;

import adapters.SongLoadTask;

import java.util.ArrayList;

import app.dispatch2.CommentController;

import app.tasks.ViewInflater;

import app.callback2.CallbackAdapter;

import org.greenrobot.eventbus.ThreadMode;

import app.adapters.OfflineSongsAdapter;

import app.util.MenuHelper;

public class AudioFragment extends Fragment {
    public OfflineSongsAdapter adapter;
    public ArrayList songs;
    public AdapterClickListener playlistAdapter;
    public String emptyMessage = "";
    public ProgressBar progressBar;
    public FrameLayout emptyContainer;
    public RecyclerView recyclerView;
    public SearchView searchView;
    public final String type = "download";
    public DatabaseHelper database;
    public final CommentController queryListener = new CommentController(this, 23);

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The null check means a menu without a SearchView action view simply leaves search
        // unwired.
        this.searchView = (SearchView) MenuHelper.findActionView(MenuHelper.inflateMenu(menu, inflater, R.menu.menu_search, menu, R.id.menu_search), 9, menu, R.id.menu_search);
        SearchView searchView = this.searchView;
        if (searchView != null) {
            searchView.setOnQueryTextListener(this.queryListener);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_audio, container, false);
        this.database = new DatabaseHelper(getActivity());
        this.playlistAdapter = new AdapterClickListener(getActivity(), new CallbackAdapter(this, 22));
        // The message is read here because getString needs an attached context; the field starts
        // as an empty string so it is never null before this.
        this.emptyMessage = getString(R.string.error_no_songs_found);
        this.songs = new ArrayList();
        this.progressBar = (ProgressBar) inflate.findViewById(R.id.pb_audio);
        this.emptyContainer = (FrameLayout) inflate.findViewById(R.id.fl_empty);
        this.recyclerView = (RecyclerView) inflate.findViewById(R.id.rv_audio);
        getActivity();
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ViewInflater.setupRecyclerView(this.recyclerView);
        this.recyclerView.setHasFixedSize(true);
        // The task is started only after songs, progressBar, emptyContainer and recyclerView are
        // assigned, since it is given this fragment.
        new SongLoadTask(this, 6).execute(new String[0]);
        setHasOptionsMenu(true);
        return inflate;
    }

    @Override
    public final void onDestroy() {
        // Both close calls share one try, so an exception from either is printed and
        // super.onDestroy still runs. When adapter is null, neither helper is closed.
        try {
            if (this.adapter != null) {
                this.database.close();
                this.adapter.closeDatabase();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEquilizerChange(Album album) {
        RecyclerView.Adapter recyclerViewAdapter = this.adapter;
        if (recyclerViewAdapter != null) {
            recyclerViewAdapter.notifyDataSetChanged();
        }
        org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(album);
    }

    @Override
    public final void onStart() {
        super.onStart();
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }
    @Override
    public final void onStop() {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
