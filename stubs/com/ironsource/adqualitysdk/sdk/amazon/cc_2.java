// Stand-in for the ironSource ad-quality SDK (not rebuilt): reads Yahoo ad objects; no ad is ever loaded, so there is nothing.
package com.ironsource.adqualitysdk.sdk.amazon;

import com.yahoo.ads.CreativeInfo;
import com.yahoo.ads.interstitialvastadapter.InterstitialVASTAdapter;

public class cc_2 {
    public static Object s(CreativeInfo info) { return null; }

    public static Object x(InterstitialVASTAdapter adapter) { return null; }
}
