// Stand-in for the ironSource ad-quality SDK (not rebuilt): reads a Verve (PubNative) ad; no ad is ever loaded, so there is nothing.
package com.ironsource.adqualitysdk.sdk.amazon;

import net.pubnative.lite.sdk.models.Ad;

public class bt {
    public static Object f0(Ad ad) { return null; }
}
