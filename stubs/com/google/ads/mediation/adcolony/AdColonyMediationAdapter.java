// Stand-in for the AdColony mediation adapter of Google Mobile Ads: its error factory and app options.
package com.google.ads.mediation.adcolony;

public class AdColonyMediationAdapter {
    public static final String TAG = "AdColonyMediationAdapter";
    private static final com.adcolony.sdk.AdColonyAppOptions appOptions = new com.adcolony.sdk.AdColonyAppOptions();

    public static com.adcolony.sdk.AdColonyAppOptions getAppOptions() {
        return appOptions;
    }

    public static com.google.android.gms.ads.AdError createSdkError(int code, String message) {
        return new com.google.android.gms.ads.AdError(code, message, "com.jirbo.adcolony");
    }
}
