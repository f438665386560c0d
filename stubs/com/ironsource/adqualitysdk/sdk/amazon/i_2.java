// Stand-in for the ironSource ad-quality SDK (not rebuilt): its string table's lock (ﻛ) and index (ﾒ).
package com.ironsource.adqualitysdk.sdk.amazon;

public class i_2 {
    public static final Object ﻛ = new Object();
    public static int ﾒ;
}
