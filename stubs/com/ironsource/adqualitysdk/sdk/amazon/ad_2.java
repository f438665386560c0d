// Stand-in for the ironSource ad-quality SDK (not rebuilt): a reader of one value from a WebView (g).
package com.ironsource.adqualitysdk.sdk.amazon;

import android.webkit.WebView;

public abstract class ad_2 {
    public abstract Object g(WebView webView);
}
