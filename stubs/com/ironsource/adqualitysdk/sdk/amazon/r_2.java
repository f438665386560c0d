// Stand-in for the ironSource ad-quality SDK (not rebuilt): its state; the SDK never runs here, so ｋ (off) answers true.
package com.ironsource.adqualitysdk.sdk.amazon;

public class r_2 {
    private static final r_2 STATE = new r_2();

    public static r_2 ﻐ() { return STATE; }

    public boolean ｋ() { return true; }
}
