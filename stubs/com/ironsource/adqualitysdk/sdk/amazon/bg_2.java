// Stand-in for the ironSource ad-quality SDK (not rebuilt): reads an Amazon bid response; no bid is ever made, so there is nothing.
package com.ironsource.adqualitysdk.sdk.amazon;

import com.amazon.device.ads.DTBAdResponse;

public class bg_2 {
    public static Object z(DTBAdResponse response) { return null; }
}
