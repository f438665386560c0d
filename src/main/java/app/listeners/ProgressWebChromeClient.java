/*
 * Feeds WebView load events back into the news screen: progress drives a progress bar, and a
 * received page title replaces the text of the activity's title view.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import galdavio.shahjaleel.activity.NewsWebActivity;

public final class ProgressWebChromeClient extends WebChromeClient {

    public final NewsWebActivity webActivity;
    public final ProgressBar progressBar;

    public ProgressWebChromeClient(NewsWebActivity webActivity, ProgressBar progressBar) {
        this.webActivity = webActivity;
        this.progressBar = progressBar;
    }

    @Override
    public void onProgressChanged(android.webkit.WebView view, int newProgress) {
        progressBar.setProgress(newProgress);
        // The bar shows only while a page loads: at 100 it is hidden, and any lower value, such as
        // 10 when the next page starts, makes it visible again.
        if (newProgress == 100) {
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onReceivedTitle(android.webkit.WebView view, String title) {
        super.onReceivedTitle(view, title);
        // Null or empty titles are skipped so the previous title stays; selecting the view is what
        // lets a marquee TextView scroll a long title.
        if (!TextUtils.isEmpty(title)){
            webActivity.titleView.setText(title);
            webActivity.titleView.setSelected(true);
        }
    }
}
