// Stand-in for the ironSource ad-quality SDK (not rebuilt): reads a Verizon web interstitial; no ad is ever loaded, so there is nothing.
package com.ironsource.adqualitysdk.sdk.amazon;

import com.verizon.ads.interstitialwebadapter.InterstitialWebAdapter;

public class ca_2 {
    public static Object n(InterstitialWebAdapter adapter) { return null; }
}
