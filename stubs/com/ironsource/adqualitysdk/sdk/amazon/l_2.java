// Stand-in for the ironSource ad-quality SDK (not rebuilt): a bridge for messages from an ad's web view.
package com.ironsource.adqualitysdk.sdk.amazon;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

public abstract class l_2 {
    public abstract void ﻛ(JSONObject message, Object webView, Object context);
    public abstract void ﾒ(JSONObject message, Object webView, Object context);
    public abstract void ﻐ(JSONObject message, Object webView, Object context);
    public abstract void ﾇ(JSONObject message, Object webView, Object context);
    public abstract void ｋ(JSONObject message, Object webView, Object context);
    public abstract void ﻐ(JSONObject message, Object webView, Object owner, Object context);
    public abstract void ﾇ(JSONObject message, Object webView, Object owner, Object context);
    public abstract void ﾒ(JSONObject message, Object webView, Object owner, Object context);
    public abstract void ﻛ(JSONObject request, WebView webView, Activity activity);
    public abstract void ﾒ(JSONObject request, WebView webView, Activity activity);
    public abstract void ﻐ(JSONObject request, WebView webView, Activity activity);
    public abstract void ﾇ(JSONObject request, WebView webView, Activity activity);
    public abstract void ｋ(JSONObject request, WebView webView, Activity activity);
    public abstract void ﻛ(JSONObject request, WebView webView, Object owner, Activity activity);
    public abstract void ｋ(JSONObject request, WebView webView, Object owner, Activity activity);
    public abstract void ﾇ(JSONObject request, WebView webView, Object owner, Activity activity);
}
