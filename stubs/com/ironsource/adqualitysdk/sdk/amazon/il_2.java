// Stand-in for the ironSource ad-quality SDK (not rebuilt): a task the SDK runs (ﻛ).
package com.ironsource.adqualitysdk.sdk.amazon;

public abstract class il_2 {
    public abstract void ﻛ();
}
