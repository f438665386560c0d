// Stand-in for Google Mobile Ads (AdMob): the older native ad view; no ad is ever bound, so it holds no image view.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class UnifiedNativeAdView extends FrameLayout {
    public UnifiedNativeAdView(Context context) { super(context); }

    /**
     * Always null; the real view returns its set view.
     */
    public View getImageView() { return null; }
}
