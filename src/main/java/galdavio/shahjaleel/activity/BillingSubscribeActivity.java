/*
 * Shows a list of subscription plans in a RecyclerView and passes the chosen one on to
 * BillingConnectorActivity. onCreate sets up the toolbar, views and click handlers, then calls
 * loadPlans. When apiHelper reports a network, loadPlans starts an ApiTask for the
 * "subscription_list" request. Otherwise it stores an error message and calls showEmptyState. The
 * plans list, selectedIndex and errorMessage are shared fields that the proceed handler and the
 * empty view read.
 */
package galdavio.shahjaleel.activity;

import android.content.Intent;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs.DispatchHolder;

import com.galdavio.shahjaleel.R;

import app.database.AdapterClickListener;

import java.util.ArrayList;

import app.listeners.ApiTask;
import listeners.BillingClickListener;

import app.tasks.MultiTaskHost;

import utils.ResultKt;

public class BillingSubscribeActivity extends AppCompatActivity {

    public RecyclerView planList;
    public DispatchHolder planAdapter;
    public AdapterClickListener apiHelper;
    public ArrayList plans;
    public ProgressBar progressBar;
    public FrameLayout emptyView;
    public String errorMessage;
    public TextView proceedButton;
    /**
     * A value of -1 means no plan is chosen, and the proceed button ignores taps while it stays
     * negative.
     */
    public int selectedIndex = -1;

    public static final int EMPTY_POSITION = 0;

    @Override
    public final int setLayoutResourceId() {
        return R.layout.activity_billing_subscribe;
    }

    @Override
    public final int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Theme and window setup run right after super.onCreate and before any view lookups.
        ResultKt.initTheme(this);
        ResultKt.initWindow(this);

        Toolbar toolbar = findViewById(com.zenvovel.ads.R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        toolbar.setNavigationOnClickListener(new BillingClickListener(this, 0));

        apiHelper = new AdapterClickListener(BillingSubscribeActivity.this);
        planAdapter = new DispatchHolder(this);
        plans = new ArrayList<>();
        progressBar = findViewById(R.id.pb);
        emptyView = findViewById(R.id.fl_empty);
        proceedButton = findViewById(R.id.tv_btn_proceed);
        // Proceed reads plans at selectedIndex, so that element must be a JSONObject and the index
        // must be below plans.size(), or the cast or the get throws. A plan with no
        // "subscription_id" key gives an empty "sku" extra, because optString returns "" for
        // absent keys.
        proceedButton.setOnClickListener(v -> {
            if (selectedIndex < 0) return;
            startActivity(new Intent(this, BillingConnectorActivity.class).putExtra("sku", ((org.json.JSONObject) plans.get(selectedIndex)).optString("subscription_id")));
        });

        planList = findViewById(R.id.rv_plan);
        planList.setHasFixedSize(true);
        planList.setLayoutManager(new LinearLayoutManager(this));
        planList.setFocusable(false);
        planList.setNestedScrollingEnabled(false);

        View btnSubscribe = findViewById(R.id.tv_terms);
        btnSubscribe.setOnClickListener(new BillingClickListener(this, 1));

        loadPlans();
    }

    public final void loadPlans() {
        if (apiHelper.isNetworkAvailable()) {
            // The "subscription_list" request is sent with page 0 and every other field empty, and
            // the task starts when execute is called with no arguments.
            ApiTask listTask = new ApiTask(new MultiTaskHost(this, 3), apiHelper.buildRequest("subscription_list", 0, "", "", "", "", "", "", "", "", "", "", "", "", null));
            listTask.execute(new String[0]);
        } else {
            // No request is made offline, and the message is stored first because showEmptyState
            // shows errorMessage.
            errorMessage = getString(R.string.error_internet_not_connected);
            showEmptyState();
        }
    }

    public final void showEmptyState() {
        progressBar.setVisibility(View.GONE);
        planList.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        // Clearing the frame first stops repeated calls from stacking several empty layouts inside
        // it.
        emptyView.removeAllViews();
        View emptyLayout = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_empty, null);
        ((TextView) emptyLayout.findViewById(R.id.tv_empty_msg)).setText(errorMessage);
        emptyLayout.findViewById(R.id.ll_empty_try).setOnClickListener(new BillingClickListener(this, 2));
        emptyView.addView(emptyLayout);
    }
}
