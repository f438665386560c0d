// Stand-in for Google Mobile Ads (AdMob): options of a native ad load (none are read, as no ad loads).
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {}
