// Stand-in for the ironSource ad-quality SDK (not rebuilt): its string table's lock and key step (ﾇ); the key step is not rebuilt, so chars pass unchanged.
package com.ironsource.adqualitysdk.sdk.amazon;

public class f_2 {
    public static final Object ﾇ = new Object();
    public static int ﻐ, ｋ;

    public static char[] ﾇ(long key, char[] chars, int seed) { return chars; }
}
