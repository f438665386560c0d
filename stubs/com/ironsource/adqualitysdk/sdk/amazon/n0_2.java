// Stand-in for the ironSource ad-quality SDK (not rebuilt): a task owner; the SDK never starts here, so its check (ﺙ) answers false.
package com.ironsource.adqualitysdk.sdk.amazon;

public class n0_2 {
    public static void g(n0_2 owner, aq_2 target) {}

    public boolean ﺙ() { return false; }
}
