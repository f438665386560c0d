/*
 * Shows search results for the shared search text in a single-column list, filled by a get_search
 * request that also carries the user's encoded uid. onCreateView binds the views, sets a linear
 * layout and calls loadSearchResults. The request runs on a RemoteTask whose target is an
 * AudioSearchListener built with this fragment. When offline, or when the list is empty,
 * updateEmptyState shows a panel whose buttons retry the search or open downloads or the offline
 * library.
 */
package app.browse;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.AdHolder;
import galdavio.shahjaleel.activity.MainActivity;
import callbacks.ResultCallback;
import app.callback.ContextHelper;
import app.database.AdapterClickListener;
import app.remote.RemoteTask;
import app.ui2.AudioSearchListener;
import app.ui2.TrendingSearchListener;
import app.tasks.ViewInflater;

import com.galdavio.shahjaleel.R;

import config.AppConfig;

import app.query.AudioQuery;

import java.util.ArrayList;
import java.util.Objects;

import app.util.MenuHelper;

public class ListFragment extends Fragment {

    /**
     * Created empty in onCreateView before the first load, and checked by updateEmptyState to
     * choose which state to show.
     */
    public ArrayList items;

    public AdHolder adapter;

    public FrameLayout emptyView;

    public RecyclerView recyclerView;

    public ProgressBar progressBar;

    /**
     * Compared with three string resources by updateEmptyState when items is empty, so it must be
     * non-null by then.
     */
    public String errorMessage;

    public AdapterClickListener helper;

    /**
     * A field initializer, so the listener (code 8) already exists when onCreateOptionsMenu
     * attaches it.
     */
    public final TrendingSearchListener queryListener = new TrendingSearchListener(this, 8);

    /**
     * Needs helper from onCreateView. The empty panel's retry button calls it again.
     */
    public final void loadSearchResults() {
        if (this.helper.isNetworkAvailable()) {
            AudioSearchListener remoteDataCallback = new AudioSearchListener(this, 7);
            FragmentActivity activity = getActivity();
            // The saved uid, or an empty string when none is stored, goes through
            // ContextHelper.encodeUid before it is placed in the request.
            ContextHelper encoder = new ContextHelper(activity);
            // Mode 0 is Context.MODE_PRIVATE.
            SharedPreferences sharedPreferences = activity.getSharedPreferences("setting_app", 0);
            sharedPreferences.edit();
            // The page argument is 0 here. The query is AppConfig.searchText, and the encoded uid
            // fills the seventh argument.
            AudioQuery request = this.helper.buildRequest("get_search", 0, "", "", AppConfig.searchText,
                    "", encoder.encodeUid(sharedPreferences.getString("uid", "")), "", "", "", "", "", "", "", null);
            // The results list, target and request are all assigned before execute, which is the
            // last step.
            RemoteTask remoteTask = new RemoteTask(3);
            remoteTask.results = new ArrayList<>();
            remoteTask.target = remoteDataCallback;
            remoteTask.request = request;
            remoteTask.execute(new String[0]);
            return;
        }
        // Stored before updateEmptyState so that an empty list shows this message with a Retry
        // label.
        this.errorMessage = getString(R.string.error_internet_not_connected);
        updateEmptyState();
    }

    public final void updateEmptyState() {
        // Neither branch touches the list's own visibility. Only the empty panel changes, and the
        // spinner ends INVISIBLE either way.
        if (!this.items.isEmpty()) {
            this.emptyView.setVisibility(View.GONE);
            this.progressBar.setVisibility(View.INVISIBLE);
        } else {
            this.emptyView.setVisibility(View.VISIBLE);
            this.progressBar.setVisibility(View.INVISIBLE);
            // Clearing first keeps a single panel inside emptyView across repeated calls.
            this.emptyView.removeAllViews();
            View inflate = ((LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_empty, null);
            TextView textView = inflate.findViewById(com.zenvovel.ads.R.id.tv_empty);
            // "No data found" gives Refresh, and no internet or a server error gives Retry. Any
            // other message keeps the layout's label.
            if (this.errorMessage.equals(getString(R.string.error_no_data_found))) {
                textView.setText(getString(com.zenvovel.ads.R.string.refresh));
            } else if (this.errorMessage.equals(getString(R.string.error_internet_not_connected))) {
                textView.setText(getString(R.string.retry));
            } else if (this.errorMessage.equals(getString(R.string.error_server))) {
                textView.setText(getString(R.string.retry));
            }
            ((TextView) inflate.findViewById(R.id.tv_empty_msg)).setText(this.errorMessage);
            // The codes select retry, downloads and offline library in SearchEmptyClickListener's
            // switch.
            inflate.findViewById(R.id.ll_empty_try).setOnClickListener(new SearchEmptyClickListener(this, 0));
            inflate.findViewById(R.id.btn_empty_downloads).setOnClickListener(new SearchEmptyClickListener(this, 1));
            inflate.findViewById(R.id.btn_empty_music_lib).setOnClickListener(new SearchEmptyClickListener(this, 2));
            this.emptyView.addView(inflate);
        }
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // If the search item has no action view, no listener is attached.
        SearchView searchView = (SearchView) MenuHelper.findActionView(MenuHelper.inflateMenu(menu, menuInflater, R.menu.menu_search, menu, R.id.menu_search), 9, menu, R.id.menu_search);
        if (searchView != null) {
            searchView.setOnQueryTextListener(this.queryListener);
        }
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.activity_search, viewGroup, false);
        // helper is built before loadSearchResults, which uses it for the network check and for
        // building the request.
        this.helper = new AdapterClickListener(requireActivity(), new ResultCallback(11));
        ActionBar supportActionBar = ((MainActivity) requireActivity()).getSupportActionBar();
        Objects.requireNonNull(supportActionBar);
        supportActionBar.setTitle(getString(R.string.search));
        ((MainActivity) requireActivity()).updateNavBadges(5);
        // Must exist before the load, since the offline path reaches updateEmptyState, which reads
        // it.
        this.items = new ArrayList();
        this.emptyView = view.findViewById(R.id.fl_empty);
        this.progressBar = view.findViewById(R.id.pb_search);
        this.recyclerView = view.findViewById(R.id.rv_search);
        getActivity();
        // A single-column vertical list. No scroll or item-touch listener is added here.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        this.recyclerView.setLayoutManager(linearLayoutManager);
        ViewInflater.setupRecyclerView(this.recyclerView);
        this.recyclerView.setHasFixedSize(true);
        loadSearchResults();
        // Turns on onCreateOptionsMenu, which wires the search box to queryListener.
        setHasOptionsMenu(true);
        return view;
    }
}
