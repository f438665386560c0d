// Stand-in for the ironSource ad-quality SDK (not rebuilt): the SDK's enabled check; the SDK never runs here, so it answers false.
package com.ironsource.adqualitysdk.sdk.amazon;

public class bi_2 {
    public static int o, p;

    public static boolean i() { return false; }
}
