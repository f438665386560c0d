// Stand-in for StartApp ads: native request options.
package com.startapp.sdk.ads.nativead;

public class NativeAdPreferences {
    /**
     * Setters here ignore their argument.
     */
    public NativeAdPreferences setAdsNumber(int n) { return this; }

    public NativeAdPreferences setAutoBitmapDownload(boolean b) { return this; }

    public NativeAdPreferences setPrimaryImageSize(int size) { return this; }
}
