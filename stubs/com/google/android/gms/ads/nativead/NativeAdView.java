// Stand-in for Google Mobile Ads (AdMob): the view a native ad is bound to; it keeps the asset views it is given.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public final class NativeAdView extends FrameLayout {
    private final View[] views = new View[8];

    public NativeAdView(Context context, AttributeSet attrs) { super(context, attrs); }

    /**
     * Ignored; the real view registers the ad for clicks and impressions here.
     */
    public void setNativeAd(NativeAd ad) {}

    /**
     * Dropped; the real view keeps it and returns it from getMediaView.
     */
    public void setMediaView(MediaView view) {}

    public void setHeadlineView(View view) { views[0] = view; }

    public View getHeadlineView() { return views[0]; }

    public void setBodyView(View view) { views[1] = view; }

    public View getBodyView() { return views[1]; }

    public void setCallToActionView(View view) { views[2] = view; }

    public View getCallToActionView() { return views[2]; }

    public void setAdvertiserView(View view) { views[3] = view; }

    public View getAdvertiserView() { return views[3]; }

    public void setPriceView(View view) { views[4] = view; }

    public View getPriceView() { return views[4]; }

    public void setStoreView(View view) { views[5] = view; }

    public View getStoreView() { return views[5]; }

    public void setStarRatingView(View view) { views[6] = view; }

    public View getStarRatingView() { return views[6]; }

    public void setIconView(View view) { views[7] = view; }

    public View getIconView() { return views[7]; }
}
