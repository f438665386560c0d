// Stand-in for AppLovin MAX: the banner view; loadAd() fills nothing.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class MaxAdView extends FrameLayout {
    public MaxAdView(String adUnitId, Context context) { super(context); }

    /**
     * Empty here; real MAX requests a banner.
     */
    public void loadAd() {}
}
