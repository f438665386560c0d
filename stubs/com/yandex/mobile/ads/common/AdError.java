// Stand-in for Yandex mobile ads: a show error.
package com.yandex.mobile.ads.common;

public class AdError {}
