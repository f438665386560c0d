/*
 * Fetches the home feed from the server and shows it, or an empty-state panel, in a vertical list.
 * onCreateView builds the API helper, database helper, item list and views, then calls loadHome.
 * Without a network, loadHome stores an error message and calls updateEmptyView directly; with
 * one, it hands a RemoteTask a get_home request and a MultiTaskHost pointing back at this
 * fragment. Search text goes to queryListener, and from onStart to onStop sticky Album events
 * refresh the nested adapters.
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
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.models.Album;

import com.galdavio.shahjaleel.R;

import app.database.AdapterClickListener;
import app.database.DatabaseHelper;

import org.greenrobot.eventbus.Subscribe;

import app.query.AudioQuery;

import java.util.ArrayList;

import app.ui2.AudioSearchListener;

import app.tasks.MultiTaskHost;
import app.tasks.ViewInflater;

import org.greenrobot.eventbus.ThreadMode;

import app.audio.list.HomeAdapter;

import app.remote.RemoteTask;

import app.util.MenuHelper;

public class HomeFragment extends Fragment {
    public HomeAdapter homeAdapter;
    public ArrayList items;
    public ProgressBar progressBar;
    public String errorMessage;
    public FrameLayout emptyContainer;
    public AdapterClickListener apiClient;
    public DatabaseHelper database;
    public RecyclerView recyclerView;
    public final AudioSearchListener queryListener = new AudioSearchListener(this, 25);

    /**
     * Network is checked first so the offline case never builds a request. The request carries the
     * ids returned by getRecentIds("10"), empty strings for the other text fields, and null last.
     */
    public final void loadHome() {
        if (this.apiClient.isNetworkAvailable()) {
            AudioQuery request = this.apiClient.buildRequest("get_home", 0, this.database.getRecentIds("10"), "", "", "", "", "", "", "", "", "", "", "", null);
            RemoteTask task = new RemoteTask(0);
            task.results = new ArrayList();
            task.target = new MultiTaskHost(this, 19);
            task.request = request;
            task.execute(new String[0]);
            return;
        }
        // errorMessage has to be set before updateEmptyView, which compares it against string
        // resources and would throw on null when items is empty.
        this.errorMessage = getString(R.string.error_internet_not_connected);
        updateEmptyView();
    }

    /**
     * With items present, the list is shown and the panel and progress bar are hidden. With none,
     * the panel is rebuilt from scratch, and removeAllViews keeps repeated calls from stacking
     * several copies.
     */
    public final void updateEmptyView() {
        if (!this.items.isEmpty()) {
            this.recyclerView.setVisibility(View.VISIBLE);
            this.emptyContainer.setVisibility(View.GONE);
            this.progressBar.setVisibility(View.GONE);
            return;
        }
        this.recyclerView.setVisibility(View.GONE);
        this.emptyContainer.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the progress bar's space in the layout while the panel
        // shows.
        this.progressBar.setVisibility(View.INVISIBLE);
        this.emptyContainer.removeAllViews();
        View emptyLayout = ((LayoutInflater) requireContext().getSystemService("layout_inflater")).inflate(R.layout.layout_empty, (ViewGroup) null);
        TextView tvEmpty = (TextView) emptyLayout.findViewById(com.zenvovel.ads.R.id.tv_empty);
        // The button label follows the error: no albums gives refresh, no internet or a server
        // error gives retry, and any other message leaves the layout's default label.
        if (this.errorMessage.equals(getString(R.string.error_no_albums_found))) {
            tvEmpty.setText(getString(com.zenvovel.ads.R.string.refresh));
        } else if (this.errorMessage.equals(getString(R.string.error_internet_not_connected))) {
            tvEmpty.setText(getString(R.string.retry));
        } else if (this.errorMessage.equals(getString(R.string.error_server))) {
            tvEmpty.setText(getString(R.string.retry));
        }
        ((TextView) emptyLayout.findViewById(R.id.tv_empty_msg)).setText(this.errorMessage);
        // Listener actions 0, 1 and 2 map to retrying through loadHome, opening downloads and
        // opening the offline music library.
        emptyLayout.findViewById(R.id.ll_empty_try).setOnClickListener(new EmptyStateClickListener(this, 0));
        emptyLayout.findViewById(R.id.btn_empty_downloads).setOnClickListener(new EmptyStateClickListener(this, 1));
        emptyLayout.findViewById(R.id.btn_empty_music_lib).setOnClickListener(new EmptyStateClickListener(this, 2));
        this.emptyContainer.addView(emptyLayout);
    }
    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        ((SearchView) MenuHelper.findActionView(MenuHelper.inflateMenu(menu, menuInflater, R.menu.menu_search, menu, R.id.menu_search), 9, menu, R.id.menu_search)).setOnQueryTextListener(this.queryListener);
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        setHasOptionsMenu(true);
        this.apiClient = new AdapterClickListener(getActivity());
        // items is created before loadHome runs because the offline branch reaches
        // updateEmptyView, which reads it.
        this.items = new ArrayList<>();
        this.database = new DatabaseHelper(getActivity());
        this.progressBar = (ProgressBar) view.findViewById(R.id.pb_home);
        this.emptyContainer = (FrameLayout) view.findViewById(R.id.fl_empty);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.rv_home);
        getActivity();
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ViewInflater.setupRecyclerView(this.recyclerView);
        this.recyclerView.setHasFixedSize(true);
        loadHome();
        return view;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEquilizerChange(Album album) {
        try {
            // getClass() throws if homeAdapter has not been assigned yet, and the outer catch
            // absorbs that, so the sticky event is still removed below.
            this.homeAdapter.getClass();
            try {
                // Each of the three nested adapters is refreshed only when it is non-null.
                if (homeAdapter.songsAdapter != null) {
                    homeAdapter.songsAdapter.notifyDataSetChanged();
                }
                if (homeAdapter.albumsAdapter != null) {
                    homeAdapter.albumsAdapter.notifyDataSetChanged();
                }
                if (homeAdapter.playlistsAdapter != null) {
                    homeAdapter.playlistsAdapter.notifyDataSetChanged();
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        // Removing the event after handling stops the next register in onStart from delivering the
        // same Album again.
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
