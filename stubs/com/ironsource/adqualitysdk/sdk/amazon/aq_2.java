// Stand-in for the ironSource ad-quality SDK (not rebuilt): a task an owner may run (ﻛ).
package com.ironsource.adqualitysdk.sdk.amazon;

public abstract class aq_2 {
    public abstract void ﻛ();
}
