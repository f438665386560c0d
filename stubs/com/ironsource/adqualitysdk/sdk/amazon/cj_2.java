// Stand-in for the ironSource ad-quality SDK (not rebuilt): a script scope: its state (d) and its call entry (q), which runs nothing here.
package com.ironsource.adqualitysdk.sdk.amazon;

import java.util.List;

public class cj_2 {
    public dr_2 state;

    public static dr_2 d(cj_2 scope) { return scope.state; }

    public static void q(cj_2 scope, String method, boolean enabled, boolean sync, List<Object> args) {}
}
