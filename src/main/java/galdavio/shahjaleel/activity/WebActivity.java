/*
 * Shows a web page whose address and title arrive as the "web_url" and "page_title" intent extras.
 * onCreate configures the WebView with JavaScript enabled, a CustomWebViewClient and a chrome
 * client given the progress bar. It then calls loadWebContent, which either loads the URL or, when
 * no network is available, swaps in an inflated empty view. The home menu item calls
 * goBackOrFinish, which steps back through the page history before closing the screen.
 */
package galdavio.shahjaleel.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.p0_2;
import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;

import adapters.CustomWebViewClient;

import app.database.AdapterClickListener;
import app.listeners.WebClickListener;

import com.adcolony.sdk.l0_2;
import com.galdavio.shahjaleel.R;

import java.util.Objects;

import utils.ResultKt;

public class WebActivity extends AppCompatActivity {

    public static final int NO_VALUE = 0;

    public WebView webView;
    /**
     * Replaced by the "web_url" extra in onCreate; if the extra is absent it becomes null, which
     * loadWebContent rejects.
     */
    public String url = "";
    public AdapterClickListener connectionHelper;
    public FrameLayout emptyContainer;
    public final p0_2 backPressedCallback = new p0_2(this, 1);

    @Override
    public int setLayoutResourceId() {
        return R.layout.activity_web;
    }

    @Override
    public int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResultKt.initTheme(this);
        ResultKt.initWindow(this);

        final Intent intent = getIntent();
        url = intent.getStringExtra("web_url");
        final String title = intent.getStringExtra("page_title");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new WebClickListener(this, 0));
        setTitle(title);

        connectionHelper = new AdapterClickListener(this);

        ProgressBar pbLoad = findViewById(R.id.pb_web);
        emptyContainer = findViewById(R.id.fl_empty);

        webView = findViewById(R.id.web);
        webView.setWebViewClient(new CustomWebViewClient(2));
        webView.setWebChromeClient(new l0_2(pbLoad, 1));
        webView.getSettings().setJavaScriptEnabled(true);

        loadWebContent();

        final LinearLayout linearLayout = findViewById(R.id.ll_adView);
        // A second AdapterClickListener is created just for the banner, separate from
        // connectionHelper.
        new AdapterClickListener(this).showBannerAd(linearLayout, "");

        // register the back callback, enable it and notify its enabled-state listener
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
        backPressedCallback.setEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            goBackOrFinish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public final void loadWebContent() {
        // The network is checked on each call, so calling this again after connectivity returns
        // shows the page instead of the empty view.
        if (connectionHelper.isNetworkAvailable()) {
            webView.setVisibility(View.VISIBLE);
            // requireNonNull throws NullPointerException when "web_url" was missing, instead of
            // loading nothing.
            webView.loadUrl(Objects.requireNonNull(url));

            emptyContainer.setVisibility(View.GONE);
        } else {
            // Show empty view when no network is available
            webView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            // Cleared first so repeated calls without a network do not stack several empty views.
            emptyContainer.removeAllViews();

            final LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent, so the row's root layout params are not applied until
            // addView attaches it.
            @SuppressLint("InflateParams") final View emptyView = inflater.inflate(R.layout.row_empty, null);

            ((TextView) emptyView.findViewById(R.id.tv_empty_msg)).setText(getString(R.string.error_internet_not_connected));
            View emptyButton = emptyView.findViewById(R.id.ll_empty_try);
            emptyButton.setOnClickListener(new WebClickListener(this, 1));

            emptyContainer.addView(emptyView);
        }
    }

    public final void goBackOrFinish() {
        // Without a WebView there is no history to walk, so the screen just closes.
        if (webView != null) {
            // After following one link, the first press returns to the start page and the second
            // finishes the activity.
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

}
