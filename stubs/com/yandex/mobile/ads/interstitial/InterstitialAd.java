// Stand-in for Yandex mobile ads: an interstitial (none is ever loaded).
package com.yandex.mobile.ads.interstitial;

public interface InterstitialAd {}
