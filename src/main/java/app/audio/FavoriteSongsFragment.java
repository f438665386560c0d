/*
 * Lists songs from the "get_recent_songs" request in a vertical list, but only for a logged-in
 * user whose locally stored id string is non-empty. Otherwise it goes straight to an empty panel
 * showing a login or no-songs message. onCreateView creates prefs, database and dataLoader,
 * chooses between loading and the empty panel, then attaches a pagination scroll listener.
 * FavoritesPlayListener reads items and favType from this fragment for playback. Between onStart
 * and onStop the fragment is registered on the default EventBus, and it refreshes its adapter when
 * a sticky Album event arrives.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdavio.shahjaleel.R;
import com.facebook.ads.a_2;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import app.adapters.AudioListAdapter;
import app.database.AdapterClickListener;
import app.database.DatabaseHelper;
import app.models.Album;
import app.listeners.PaginationScrollListener;
import app.remote.ContentListTask;
import app.ui2.PlaylistSearchListener;
import app.prefs.DispatchHolder;
import app.tasks.ViewInflater;
import app.util.MenuHelper;

public class FavoriteSongsFragment extends Fragment {

    public Boolean isLastPage = Boolean.FALSE, isScrolling = Boolean.FALSE, isLoadingMore = Boolean.FALSE;
    /**
     * FavoritesPlayListener compares this key with AppConfig.queueKey to decide whether the play
     * queue must be rebuilt from items.
     */
    public final String favType = "fav";
    /**
     * userId holds the string returned by getRecentIds and is sent in the request's id slot; an
     * empty string means there is nothing to load.
     */
    public String errorMessage, userId = "";
    public ArrayList items;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public FrameLayout emptyLayout;
    public DispatchHolder prefs;
    /**
     * FavoritesPlayListener passes native ads to this adapter, and onDestroy closes its downloads
     * only when it is not null.
     */
    public AudioListAdapter songAdapter;
    public DatabaseHelper database;

    public SearchView searchView;
    public int page = 1;

    public AdapterClickListener dataLoader;
    public final PlaylistSearchListener searchListener = new PlaylistSearchListener(this, 4);

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_audio, container, false);
        prefs = new DispatchHolder(requireContext());
        // The database must exist before getRecentIds is read below; it is closed again in
        // onDestroy.
        database = new DatabaseHelper(requireContext());

        dataLoader = new AdapterClickListener(requireContext(), new FavoritesPlayListener(this));

        // Variables Initialize
        this.items = new ArrayList<>();

        // Layout Initialize
        emptyLayout = root.findViewById(R.id.fl_empty);
        progressBar = root.findViewById(R.id.pb_audio);
        recyclerView = root.findViewById(R.id.rv_audio);
        LinearLayoutManager layoutManager =
                new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        ViewInflater.setupRecyclerView(recyclerView);
        // Keeps the list from taking part in a parent's nested scrolling.
        recyclerView.setNestedScrollingEnabled(false);

        userId = database.getRecentIds("200");
        // Login is checked first: a logged-out user sees the login message even if ids exist,
        // while a logged-in user without ids sees the no-songs message.
        if (prefs.isLoggedIn()) {
            if (!userId.equals("")) {
                loadRecentSongs();
            } else {
                errorMessage = getString(R.string.error_no_songs_found);
                updateEmptyState();
            }
        } else {
            errorMessage = getString(R.string.login);
            updateEmptyState();
        }

        // The scroll listener is attached in every branch, including when the empty panel was
        // shown instead of loading.
        recyclerView.addOnScrollListener(new PaginationScrollListener(this, layoutManager, 9));
        setHasOptionsMenu(true);
        return root;
    }


    public final void loadRecentSongs() {
        if (dataLoader.isNetworkAvailable()) {
            // Sends page, the id string in the id slot and the uid from prefs in the seventh slot;
            // the task is given an a_2 built with this fragment and 17.
            new ContentListTask(new a_2(this, 17), dataLoader.buildRequest(
                    "get_recent_songs", page, userId, "", "", "", prefs.getUid(), "", "", "", "", "", "", "", null), '\0').execute();
        } else {
            errorMessage = getString(R.string.error_internet_not_connected);
            updateEmptyState();
        }
    }

    public final void updateEmptyState() {
        if (items.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            emptyLayout.removeAllViews();
            LayoutInflater inflater = (LayoutInflater) requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            @SuppressLint("InflateParams") View emptyView = inflater.inflate(R.layout.layout_empty, null);
            TextView tvEmpty = emptyView.findViewById(com.zenvovel.ads.R.id.tv_empty);
            // Beyond the refresh and retry cases shared with the other lists, this panel has a
            // login case whose button also reads login.
            if(errorMessage.equals(getString(R.string.error_no_songs_found))) {
                tvEmpty.setText(getString(com.zenvovel.ads.R.string.refresh));
            } else if(errorMessage.equals(getString(R.string.error_internet_not_connected))) {
                tvEmpty.setText(getString(R.string.retry));
            } else if(errorMessage.equals(getString(R.string.error_server))) {
                tvEmpty.setText(getString(R.string.retry));
            } else if(errorMessage.equals(getString(R.string.login))) {
                tvEmpty.setText(getString(R.string.login));
            }
            ((TextView) emptyView.findViewById(R.id.tv_empty_msg)).setText(errorMessage);
            // The retry control uses a k_2 built with this fragment and 22; the download and
            // music-library buttons are hidden rather than wired.
            emptyView.findViewById(R.id.ll_empty_try).setOnClickListener(new androidx.nemosofts.view.k_2(this, 22));
            emptyView.findViewById(R.id.btn_empty_downloads).setVisibility(View.GONE);
            emptyView.findViewById(R.id.btn_empty_music_lib).setVisibility(View.GONE);
            emptyLayout.addView(emptyView);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        MenuItem searchItem = MenuHelper.inflateMenu(menu, inflater, R.menu.menu_search, menu, R.id.menu_search);
        searchView = (SearchView) MenuHelper.findActionView(searchItem, 9, menu, R.id.menu_search);
        if (searchView != null) {
            searchView.setOnQueryTextListener(searchListener);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public final void onDestroy() {
        // Cleanup is wrapped so that a failure while closing the database or the downloads still
        // lets super.onDestroy run.
        try {
            database.close();
            if (songAdapter != null) {
                songAdapter.closeDownloads();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Sticky delivery means an Album posted while the fragment was stopped is handed over as soon
     * as onStart registers it.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEquilizerChange(Album data) {
        if (songAdapter != null) {
            songAdapter.notifyDataSetChanged();
        }
        // Removing the sticky event keeps it from being delivered again at the next registration.
        org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(data);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Paired with unregister in onStop; EventBus throws when the same subscriber registers
        // twice, so these calls must stay balanced.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
