// Stand-in for Google Mobile Ads (AdMob): bidding signal callbacks.
package com.google.android.gms.ads.mediation.rtb;

public interface SignalCallbacks {
    void onFailure(com.google.android.gms.ads.AdError error);
}
