// Stand-in for Yandex mobile ads: the banner view; loadAd() fills nothing.
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.widget.FrameLayout;
import com.yandex.mobile.ads.common.AdRequest;

public class BannerAdView extends FrameLayout {
    public BannerAdView(Context context) { super(context); }

    /**
     * Ignores the id, and setAdSize the size, unlike Yandex.
     */
    public void setAdUnitId(String adUnitId) {}

    public void setAdSize(BannerAdSize size) {}

    public void loadAd(AdRequest request) {}
}
