/*
 * Shows a three-column grid of categories from either the "cat_list" request or, when arguments
 * are present, the "home_collections" request for the given id. onCreateView wires the grid,
 * touch, span and optional pagination helpers to this fragment, then calls loadCategories. Results
 * are handled by the a_2 object given to ContentListTask. Offline loads and the retry button both
 * lead to updateEmptyState. CategoryItemListener works on the public categoryAdapter, adLoader and
 * adItems fields to open categories and merge native ads.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdavio.shahjaleel.R;
import com.facebook.ads.a_2;
import com.google.android.gms.ads.AdLoader;

import java.util.ArrayList;

import app.adapters.CategoryAdapter;
import config.AppConfig;
import app.database.AdapterClickListener;
import app.listeners.GridSpanSizeLookup;
import app.listeners.PaginationScrollListener;
import app.remote.ContentListTask;
import app.recycler.RecyclerTouchListener;
import app.tasks.ViewInflater;
import app.util.MenuHelper;

public class CategoryListFragment extends Fragment {

    public Boolean isLastPage = Boolean.FALSE, isScrolling = Boolean.FALSE, isLoadingMore = Boolean.FALSE;
    /**
     * errorMessage starts as an empty string, so the equals checks in updateEmptyState always have
     * a string to compare.
     */
    public String categoryId = "", errorMessage = "";
    public ArrayList items;
    public final ArrayList adItems = new ArrayList<>();
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public FrameLayout emptyLayout;
    public GridLayoutManager gridLayoutManager;
    public int pageNumber = 1, gridCount = 0;

    /**
     * CategoryItemListener reads its categories for taps and fills its nativeAds once ads finish
     * loading, checking first that it is not null.
     */
    public CategoryAdapter categoryAdapter;
    /**
     * CategoryItemListener checks isLoading on this loader to decide when buffered ads are handed
     * to the adapter.
     */
    public AdLoader adLoader;
    public Boolean isHomeCollection = Boolean.FALSE;

    public AdapterClickListener dataLoader;
    public final app.ui2.AudioSearchListener searchListener = new app.ui2.AudioSearchListener(this, 1);

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_list_normal, container, false);

        // dataLoader must exist before loadCategories, which uses it for the network check and to
        // build the request.
        dataLoader = new AdapterClickListener(getActivity(), new CategoryItemListener(this));

        // A fragment without arguments throws inside getArguments().getString, which selects the
        // paged category list; any arguments select home collections.
        try {
            categoryId = getArguments().getString("id");
            isHomeCollection = Boolean.TRUE;
        } catch (Exception e) {
            categoryId = "";
            isHomeCollection = Boolean.FALSE;
            e.printStackTrace();
        }

        // Variable Initialize
        items = new ArrayList<>();

        // Layout Initialize
        progressBar = root.findViewById(R.id.pb);
        emptyLayout = root.findViewById(R.id.fl_empty);
        recyclerView = root.findViewById(R.id.rv);
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        // Span sizes come from GridSpanSizeLookup, built with this fragment and mode 4.
        gridLayoutManager.setSpanSizeLookup(new GridSpanSizeLookup(this, 4));
        recyclerView.setLayoutManager(gridLayoutManager);
        ViewInflater.setupRecyclerView(recyclerView);
        recyclerView.setHasFixedSize(true);

        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), new CategoryItemListener(this)));
        // Home collections get no scroll listener; only the category list pages, using mode 8.
        if (Boolean.FALSE.equals(isHomeCollection)) {
            recyclerView.addOnScrollListener(new PaginationScrollListener(this, gridLayoutManager, 8));
        }

        // Adds one to an odd ad interval so that gridCount is even: 5 becomes 6, while 4 stays 4.
        if(AppConfig.nativeAdInterval % 2 != 0) {
            gridCount = AppConfig.nativeAdInterval+1;
        } else{
            gridCount = AppConfig.nativeAdInterval;
        }

        // Runs last among the setup steps because its offline branch shows the empty panel through
        // views found above.
        loadCategories();
        setHasOptionsMenu(true);
        return root;
    }

    public final void loadCategories() {
        if (dataLoader.isNetworkAvailable()) {
            String method;
            if (Boolean.TRUE.equals(isHomeCollection)) {
                method = "home_collections";
            } else {
                method = "cat_list";
            }
            // Sends the method, pageNumber and categoryId with every other slot empty or null; the
            // task receives an a_2 built with this fragment and 16.
            new ContentListTask(new a_2(this, 16), dataLoader.buildRequest(
                    method, pageNumber, categoryId, "", "", "", "", "", "", "", "", "", "", "", null), 0).execute();
        } else {
            // No request is made offline; the panel shows the not-connected text with a retry
            // label.
            errorMessage = getString(R.string.error_internet_not_connected);
            updateEmptyState();
        }
    }

    public final void updateEmptyState() {
        if (items.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            // Each call inflates a fresh panel, so the previous one is cleared first.
            emptyLayout.removeAllViews();
            LayoutInflater inflater = (LayoutInflater) requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            @SuppressLint("InflateParams") View emptyView = inflater.inflate(R.layout.layout_empty, null);
            TextView tvEmpty = emptyView.findViewById(com.zenvovel.ads.R.id.tv_empty);
            // No-category errors get the refresh label, while connection and server errors get
            // retry; unknown messages leave the layout's default label.
            if(errorMessage.equals(getString(R.string.error_no_cat_found))) {
                tvEmpty.setText(getString(com.zenvovel.ads.R.string.refresh));
            } else if(errorMessage.equals(getString(R.string.error_internet_not_connected))) {
                tvEmpty.setText(getString(R.string.retry));
            } else if(errorMessage.equals(getString(R.string.error_server))) {
                tvEmpty.setText(getString(R.string.retry));
            }
            ((TextView) emptyView.findViewById(R.id.tv_empty_msg)).setText(errorMessage);
            // Codes 0, 1 and 2 map to retry, downloads and the offline music screen in
            // CategoryEmptyClickListener.
            emptyView.findViewById(R.id.ll_empty_try).setOnClickListener(new CategoryEmptyClickListener(this, 0));
            emptyView.findViewById(R.id.btn_empty_downloads).setOnClickListener(new CategoryEmptyClickListener(this, 1));
            emptyView.findViewById(R.id.btn_empty_music_lib).setOnClickListener(new CategoryEmptyClickListener(this, 2));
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

        // The query listener is attached only when an action view is found.
        SearchView searchView = (SearchView) MenuHelper.findActionView(searchItem, 9, menu, R.id.menu_search);
        if (searchView != null) {
            searchView.setOnQueryTextListener(searchListener);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }
    
}
