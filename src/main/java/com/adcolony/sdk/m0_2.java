/*
 * Each time the WebView starts loading a page, that page's URL is written into the activity's
 * address label, so the label follows links tapped inside the view.
 */
package com.adcolony.sdk;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import galdavio.shahjaleel.activity.NewsWebActivity;

/** An app web client the obfuscator put under this package: pages open in the news web view, whose address label follows them. */
public final class m0_2 extends WebViewClient {
    public final Object a;
    public final int b;

    public m0_2(Object a, int b) {
        this.a = a;
        this.b = b;
    }

    /**
     * a must be a NewsWebActivity; any other object fails the cast when the first page starts.
     */
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        ((NewsWebActivity) a).urlView.setText(url);
    }
}
