// Stand-in for StartApp ads: the banner view; loadAd() fills nothing.
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.widget.FrameLayout;

public class Banner extends FrameLayout {
    public Banner(Context context) { super(context); }

    public void loadAd(int width, int height) {}
}
