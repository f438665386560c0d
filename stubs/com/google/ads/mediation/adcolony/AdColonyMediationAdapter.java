// Stand-in for the AdColony mediation adapter of Google Mobile Ads: only its error factory.
package com.google.ads.mediation.adcolony;

public class AdColonyMediationAdapter {
    public static final String TAG = "AdColonyMediationAdapter";

    public static com.google.android.gms.ads.AdError createSdkError(int code, String message) {
        return new com.google.android.gms.ads.AdError(code, message, "com.jirbo.adcolony");
    }
}
