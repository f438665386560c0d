// Stand-in for Google Mobile Ads (AdMob): the banner view; loadAd() fills nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) { super(context); }

    public void setAdUnitId(String adUnitId) {}

    public void setAdSize(AdSize size) {}

    /**
     * Empty; the real AdView requests a banner.
     */
    public void loadAd(AdRequest request) {}
}
