// Stand-in for Yandex mobile ads: show callbacks of an interstitial.
package com.yandex.mobile.ads.interstitial;

import com.yandex.mobile.ads.common.AdError;

public interface InterstitialAdEventListener {
    void onAdDismissed();

    void onAdFailedToShow(AdError error);
}
