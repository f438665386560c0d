// Stand-in for StartApp ads: one native ad (none is ever loaded).
package com.startapp.sdk.ads.nativead;

import android.graphics.Bitmap;

public interface NativeAdDetails {
    Bitmap getImageBitmap();

    String getTitle();

    String getDescription();

    boolean isApp();

    String getImageUrl();
}
