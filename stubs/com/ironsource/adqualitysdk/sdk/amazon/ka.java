// Stand-in for the ironSource ad-quality SDK (not rebuilt): its WebView readers; with the SDK not rebuilt they read nothing.
package com.ironsource.adqualitysdk.sdk.amazon;

import android.webkit.WebView;

public class ka {
    public static Object ｋ(WebView webView) { return null; }

    public static Object ﻛ(WebView webView) { return null; }
}
