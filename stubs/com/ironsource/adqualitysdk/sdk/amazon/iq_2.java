// Stand-in for the ironSource ad-quality SDK (not rebuilt): a request the SDK would send; it sends nothing here.
package com.ironsource.adqualitysdk.sdk.amazon;

public class iq_2 {
    public static void d(iq_2 request, iw callback, ih_2 settings) {}
}
