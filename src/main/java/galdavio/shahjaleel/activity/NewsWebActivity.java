/*
 * Displays one web page in a WebView inside the content frame of the shared player screen. The
 * page comes from the URL intent extra. The drawer is locked and only the ad area is shown. The
 * toolbar has an empty title and shows the URL text, and a ProgressWebChromeClient drives the
 * progress bar. Back presses walk the WebView's history before leaving, and a close menu item
 * finishes the screen at once.
 */
package galdavio.shahjaleel.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.nemosofts.view.k_2;

import com.adcolony.sdk.m0_2;
import com.galdavio.shahjaleel.R;

import app.listeners.ProgressWebChromeClient;

public class NewsWebActivity extends NSoftsPlayerActivity {

    public static final int DEFAULT_FLAG = 0;
    public WebView webView;
    public TextView titleView;
    public TextView urlView;
    public String url;

    @Override
    public final void onBackPressed() {
        // Back steps through pages visited in the WebView and leaves the activity only when no
        // earlier page remains.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read before the layout is built because urlView and loadUrl both use it.
        if (getIntent() != null) {
            url = getIntent().getStringExtra("URL");
        }

        FrameLayout contentFrameLayout = findViewById(R.id.content_frame);
        getLayoutInflater().inflate(R.layout.activity_web_news, contentFrameLayout);

        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        topBar.setVisibility(View.GONE);
        adContainer.setVisibility(View.VISIBLE);
        bottomBar.setVisibility(View.GONE);

        Toolbar toolbar = findViewById(R.id.webviewToolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // Cleared so the toolbar shows the webviewTitle and webviewUrl views instead of a default
        // title.
        getSupportActionBar().setTitle("");
        toolbar.setNavigationOnClickListener(new k_2(this, 14));

        titleView = findViewById(R.id.webviewTitle);
        urlView = findViewById(R.id.webviewUrl);
        urlView.setText(url);

        ProgressBar webProgress = findViewById(R.id.pb_web);

        webView = findViewById(R.id.wv_web);
        webView.setWebViewClient(new m0_2(this, 2));
        webView.setWebChromeClient(new ProgressWebChromeClient(this, webProgress));
        WebSettings webSettings = webView.getSettings();
        // Scripts are off by default in a WebView, so pages that need them would not run without
        // this.
        webSettings.setJavaScriptEnabled(true);
        webView.loadUrl(url);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.web_close, menu);
        // Returning true makes the close menu appear.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_close) {
            finish();
        }
        // Still passed to super after finish so other items get default handling.
        return super.onOptionsItemSelected(item);
    }
}
