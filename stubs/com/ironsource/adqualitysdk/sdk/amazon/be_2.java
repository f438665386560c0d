// Stand-in for the ironSource ad-quality SDK (not rebuilt): reads an AppLovin ad's size; no ad is ever loaded, so there is none.
package com.ironsource.adqualitysdk.sdk.amazon;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdSize;

public class be_2 {
    public static int o, p;

    public static AppLovinAdSize j(AppLovinAd ad) { return null; }
}
