/*
 * Mirrors a WebView's load progress on a ProgressBar, showing the bar while a page loads and
 * hiding it once progress reaches 100.
 */
package com.adcolony.sdk;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/** An app web chrome client the obfuscator put under this package: shows load progress on a bar. */
public final class l0_2 extends WebChromeClient {
    public final ProgressBar a;
    public final int b;

    public l0_2(ProgressBar a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        a.setProgress(newProgress);
        // Any value below 100, even 0, keeps the bar visible; only exactly 100 hides it.
        a.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
    }
}
