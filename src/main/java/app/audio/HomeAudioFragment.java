/*
 * Shows a vertical list of songs for one home section, fetched from a remote content list and
 * redrawn when the play state changes. onCreateView binds the views, reads the section id from the
 * arguments and calls loadData, which either starts a ContentListTask with a request built by
 * audioLoader or, without a network, records an error message and calls updateEmptyView.
 * updateEmptyView switches between the list and an empty panel with three buttons. Between onStart
 * and onStop the fragment is registered with the default EventBus, so sticky Album events reach
 * onEquilizerChange only while it is started.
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

import app.ui2.AudioSearchListener;

public class HomeAudioFragment extends Fragment {
    /**
     * Not assigned in this class, so onDestroy and onEquilizerChange check it for null before use.
     */
    public AudioListAdapter songAdapter;
    /**
     * updateEmptyView only tests whether this list is empty to choose between the list and the
     * empty panel.
     */
    public ArrayList items;
    public FrameLayout emptyContainer;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    /**
     * Text shown in the empty panel; updateEmptyView compares it with three string resources to
     * pick the button label, so it must be set before that call.
     */
    public String errorMessage;
    public AdapterClickListener audioLoader;

    public String sectionId = "";
    /**
     * Gets the section id appended in onCreateView, e.g. id "7" turns "homesec" into "homesec7";
     * with no id it stays "homesec".
     */
    public String sectionKey = "homesec";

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
     * Built with the fragment, so each rebuild of the options menu attaches the same listener
     * instance.
     */
    public final AudioSearchListener searchListener = new AudioSearchListener(this, 4);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_audio, container, false);

        // loadData uses audioLoader both for the network check and to build the request, so it
        // must exist before loadData runs below.
        audioLoader = new AdapterClickListener(getActivity(), new SongListPlayListener(this));

        sectionId = getArguments().getString("id");
        // concat only runs for a non-null id, which avoids appending the text "null" to the key.
        if (sectionId != null) sectionKey = sectionKey.concat(sectionId);

        // Created before loadData because the offline branch calls updateEmptyView, which reads
        // this list.
        items = new ArrayList<>();

        emptyContainer = view.findViewById(R.id.fl_empty);
        progressBar = view.findViewById(R.id.pb_audio);
        recyclerView = view.findViewById(R.id.rv_audio);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        ViewInflater.setupRecyclerView(recyclerView);
        recyclerView.setHasFixedSize(true);

        // Runs after all views are bound, since the offline path goes straight to updateEmptyView
        // and changes the visibility of the list, panel and progress bar.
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

        // With a network a request starts; without one, only the error message and the empty panel
        // change.
        if (audioLoader.isNetworkAvailable()) {

            com.facebook.ads.a_2 responseCallback = new com.facebook.ads.a_2(this, 18);
            Context activity = getActivity();
            ContextHelper contextHelper = new ContextHelper(activity);
            // The uid comes from the "setting_app" preferences, defaulting to an empty string, and
            // ContextHelper encodes it before it goes into the request.
            SharedPreferences sharedPreferences = activity.getSharedPreferences("setting_app", Context.MODE_PRIVATE);
            sharedPreferences.edit();
            // Requests "home_collections" at page 0 for this section; the remaining text slots
            // stay empty.
            AudioQuery audioQuery = audioLoader.buildRequest("home_collections", 0, this.sectionId, "", "", "", contextHelper.encodeUid(sharedPreferences.getString("uid", "")), "", "", "", "", "", "", "", null);
            new ContentListTask(responseCallback, audioQuery, '\0').execute();
        } else {
            errorMessage = getString(R.string.error_internet_not_connected);
            updateEmptyView();
        }
    }

    public final void updateEmptyView() {

        // Empty list: hide the list and progress bar, then rebuild the panel from scratch.
        if (items.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);

            progressBar.setVisibility(View.INVISIBLE);

            // Clearing first keeps repeated calls from stacking several empty panels in the
            // container.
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
            // Each panel button gets its own listener, told apart by the codes 0, 1 and 2.
            emptyView.findViewById(R.id.ll_empty_try).setOnClickListener(new SongListEmptyClickListener(this, 0));
            emptyView.findViewById(R.id.btn_empty_downloads).setOnClickListener(new SongListEmptyClickListener(this, 1));
            emptyView.findViewById(R.id.btn_empty_music_lib).setOnClickListener(new SongListEmptyClickListener(this, 2));

            emptyContainer.addView(emptyView);
        } else {
            // Items exist, so the list is shown and both the panel and the progress bar are
            // hidden.
            recyclerView.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);

            progressBar.setVisibility(View.GONE);
        }

    }
}
