// Stand-in for the ironSource ad-quality SDK (not rebuilt): reads Smaato ad objects; no ad is ever loaded, so there is nothing.
package com.ironsource.adqualitysdk.sdk.amazon;

import com.smaato.sdk.richmedia.ad.RichMediaAdObject;
import com.smaato.sdk.video.vast.model.VastScenarioResourceData;

public class bw {
    public static Object O(RichMediaAdObject ad) { return null; }

    public static Object r0(VastScenarioResourceData data) { return null; }
}
