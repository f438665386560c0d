// Stand-in for Yandex mobile ads: a banner's size.
package com.yandex.mobile.ads.banner;

import android.content.Context;

public class BannerAdSize {
    /**
     * Width and height are ignored here.
     */
    public static BannerAdSize fixedSize(Context context, int width, int height) { return new BannerAdSize(); }
}
