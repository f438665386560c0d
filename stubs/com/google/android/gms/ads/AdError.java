// Stand-in for Google Mobile Ads (AdMob): an ad error.
package com.google.android.gms.ads;

public class AdError {
    public AdError(int code, String message, String domain) {}
}
