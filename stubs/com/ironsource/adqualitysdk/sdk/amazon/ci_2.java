// Stand-in for the ironSource ad-quality SDK (not rebuilt): an item a tracker notifies (ﾒ).
package com.ironsource.adqualitysdk.sdk.amazon;

public interface ci_2 {
    void ﾒ();
}
