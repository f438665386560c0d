// Stand-in for the ironSource ad-quality SDK (not rebuilt): a reader's call counters.
package com.ironsource.adqualitysdk.sdk.amazon;

public class bc_2 {
    public static int m, n;
}
