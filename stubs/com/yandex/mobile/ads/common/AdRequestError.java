// Stand-in for Yandex mobile ads: a load error.
package com.yandex.mobile.ads.common;

public class AdRequestError {
    /**
     * Both arguments are dropped here, unlike the SDK's error, which returns them from getCode and
     * getDescription.
     */
    public AdRequestError(int code, String description) {}
}
