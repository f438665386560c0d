// Stand-in for the ironSource ad-quality SDK (not rebuilt): a test on one view (ﾒ).
package com.ironsource.adqualitysdk.sdk.amazon;

import android.view.View;

public interface im_2 {
    boolean ﾒ(View view);
}
