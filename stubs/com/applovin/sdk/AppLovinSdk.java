// Stand-in for AppLovin MAX: SDK setup; sets up nothing.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
    /**
     * Does nothing; real AppLovin starts its SDK here.
     */
    public static void initializeSdk(Context context) {}
}
