// Stand-in for Yandex mobile ads: SDK setup; sets up nothing and never reports completion.
package com.yandex.mobile.ads.common;

import android.content.Context;

public class MobileAds {
    /**
     * Never calls the listener, unlike the SDK, which reports completion through
     * onInitializationCompleted.
     */
    public static void initialize(Context context, InitializationListener listener) {}
}
