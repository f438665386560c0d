// Stand-in for the ironSource ad-quality SDK (not rebuilt): reads an id from a Meta banner; no ad is ever loaded, so there is none.
package com.ironsource.adqualitysdk.sdk.amazon;

import com.facebook.ads.AdView;

public class bk_2 {
    public static int n, m;

    public static String p(AdView view) { return null; }
}
