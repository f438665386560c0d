// Stand-in for the ironSource ad-quality SDK (not rebuilt): a script expression evaluated (ﻛ) to a value read as a boolean (ﾇ).
package com.ironsource.adqualitysdk.sdk.amazon;

import java.util.List;

public abstract class dn_2 {
    public abstract Value ﻛ(dr_2 state, cj_2 scope, List<Object> args);

    public interface Value {
        boolean ﾇ();
    }
}
