// Stand-in for the ironSource ad-quality SDK (not rebuilt): a tracker holding the items it notifies (c) and its current target (b).
package com.ironsource.adqualitysdk.sdk.amazon;

import java.util.ArrayList;
import java.util.List;

public class ax {
    public static int q, r;
    private final List<ci_2> items = new ArrayList<>();
    public Object b;

    public List<ci_2> c() { return items; }

    public static List<ci_2> E(ax tracker) { return tracker.items; }
}
