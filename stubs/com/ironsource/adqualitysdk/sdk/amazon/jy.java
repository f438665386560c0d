// Stand-in for the ironSource ad-quality SDK (not rebuilt): its error reporter; nothing is reported.
package com.ironsource.adqualitysdk.sdk.amazon;

public class jy {
    public static void ﻛ(String tag, String message, Throwable error, boolean fatal) {}
}
