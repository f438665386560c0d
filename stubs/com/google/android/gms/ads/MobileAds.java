// Stand-in for Google Mobile Ads (AdMob): SDK setup; sets up nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * Does nothing; the real call starts the Mobile Ads SDK.
     */
    public static void initialize(Context context) {}
}
