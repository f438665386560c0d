// Stand-in for the ironSource ad-quality SDK (not rebuilt): reads HyprMX VAST data; no ad is ever loaded, so there is nothing.
package com.ironsource.adqualitysdk.sdk.amazon;

import com.hyprmx.android.sdk.model.PreloadedVastData;

public class br {
    public static Object t(PreloadedVastData data) { return null; }
}
