/*
 * Shows the trending song list, loaded from a remote content list, and redraws it when the play
 * state changes. onCreateView binds the views and calls loadData, which starts a ContentListTask
 * for "trending_songs" or, without a network, records an error and calls updateEmptyView. Taps are
 * handled by TrendingPlayListener through audioLoader, and the empty panel's buttons by
 * TrendingEmptyClickListener. Between onStart and onStop the fragment is registered with the
 * default EventBus for sticky Album events.
 */
package app.audio;

import android.content.Context;
import android.content.SharedPreferences;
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

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdavio.shahjaleel.R;

import app.callback.ContextHelper;

import app.adapters.AudioListAdapter;
import app.database.AdapterClickListener;
import app.remote.ContentListTask;
import app.tasks.ViewInflater;

import app.models.Album;

import app.query.AudioQuery;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.ui2.TrendingSearchListener;

public class TrendingAudioFragment extends Fragment {
    /**
     * Not assigned in this class, so onDestroy and onEquilizerChange check it for null;
     * TrendingPlayListener also adds ads to it.
     */
    public AudioListAdapter songAdapter;
    /**
     * TrendingPlayListener copies this list into the play queue, and updateEmptyView tests only
     * whether it is empty.
     */
    public ArrayList items;
    public FrameLayout emptyContainer;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    /**
     * Text shown in the empty panel; updateEmptyView compares it with three string resources, so
     * it must be set before that call.
     */
    public String errorMessage;
    public AdapterClickListener audioLoader;

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_search, menu);

        MenuItem searchItem = menu.findItem(R.id.menu_search);
        // The action view can be null, so the query listener is attached only when a SearchView is
        // present.
        SearchView searchView = (SearchView) searchItem.getActionView();
        if (searchView != null) {
            searchView.setOnQueryTextListener(searchListener);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Built with the fragment, so each menu rebuild attaches the same listener instance.
     */
    public final TrendingSearchListener searchListener = new TrendingSearchListener(this, 6);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_audio, container, false);

        // requireContext throws if the fragment is not attached; loadData depends on this object,
        // so it is created first.
        audioLoader = new AdapterClickListener(requireContext(), new TrendingPlayListener(this));

        // Created before loadData because the offline path calls updateEmptyView, which reads it.
        items = new ArrayList<>();

        emptyContainer = view.findViewById(R.id.fl_empty);
        progressBar = view.findViewById(R.id.pb_audio);
        recyclerView = view.findViewById(R.id.rv_audio);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        ViewInflater.setupRecyclerView(recyclerView);
        recyclerView.setHasFixedSize(true);

        // Called after the views are bound, since the offline branch changes their visibility at
        // once.
        loadData();

        setHasOptionsMenu(true);
        return view;
    }

    @Override
    public final void onDestroy() {
        // A failure in closeDownloads is printed and swallowed so that super.onDestroy still runs.
        try {
            if (songAdapter != null) {
                songAdapter.closeDownloads();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Because the subscriber is sticky, registering here also delivers the last posted Album
        // right away.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * The list redraws when the play state changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEquilizerChange(Album album) {
        // The whole list is redrawn, since the event does not say which row changed.
        if (songAdapter != null) {
            songAdapter.notifyDataSetChanged();
        }
        // The sticky event is removed once handled, as the other sticky subscribers do.
        EventBus.getDefault().removeStickyEvent(album);
    }

    public final void loadData() {

        if (audioLoader.isNetworkAvailable()) {

            com.facebook.ads.a_2 responseCallback = new com.facebook.ads.a_2(this, 20);
            Context activity = getActivity();
            ContextHelper contextHelper = new ContextHelper(activity);
            // The uid comes from the "setting_app" preferences, defaulting to an empty string, and
            // ContextHelper encodes it for the request.
            SharedPreferences sharedPreferences = activity.getSharedPreferences("setting_app", Context.MODE_PRIVATE);
            sharedPreferences.edit();
            // Requests "trending_songs" at page 0 with no section id; the other text slots stay
            // empty.
            AudioQuery audioQuery = audioLoader.buildRequest("trending_songs", 0, "", "", "", "", contextHelper.encodeUid(sharedPreferences.getString("uid", "")), "", "", "", "", "", "", "", null);
            new ContentListTask(responseCallback, audioQuery, '\0').execute();
        } else {
            errorMessage = getString(R.string.error_internet_not_connected);
            updateEmptyView();
        }
    }

    public final void updateEmptyView() {

        // Empty list: hide the list and progress bar, then rebuild the panel.
        if (items.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);

            // Clearing first keeps repeated calls from stacking several panels.
            emptyContainer.removeAllViews();

            LayoutInflater inflater = (LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View emptyView = inflater.inflate(R.layout.layout_empty, null);

            TextView retryBtnText = emptyView.findViewById(com.zenvovel.ads.R.id.tv_empty);

            // A "no songs" message gets a refresh label and network or server errors get a retry
            // label; any other message keeps the layout's own label.
            if (errorMessage.equals(getString(R.string.error_no_songs_found))) {
                retryBtnText.setText(getString(com.zenvovel.ads.R.string.refresh));
            } else if (errorMessage.equals(getString(R.string.error_internet_not_connected))) {
                retryBtnText.setText(getString(R.string.retry));
            } else if (errorMessage.equals(getString(R.string.error_server))) {
                retryBtnText.setText(getString(R.string.retry));
            }

            TextView msgTv = emptyView.findViewById(R.id.tv_empty_msg);
            msgTv.setText(errorMessage);
            // Each button gets a TrendingEmptyClickListener: 0 reloads, 1 opens downloads, 2 opens
            // the offline library.
            emptyView.findViewById(R.id.ll_empty_try).setOnClickListener(new TrendingEmptyClickListener(this, 0));
            emptyView.findViewById(R.id.btn_empty_downloads).setOnClickListener(new TrendingEmptyClickListener(this, 1));
            emptyView.findViewById(R.id.btn_empty_music_lib).setOnClickListener(new TrendingEmptyClickListener(this, 2));

            emptyContainer.addView(emptyView);
        } else {
            // Items exist, so the list is shown and the panel and progress bar are hidden.
            recyclerView.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }

    }
}
