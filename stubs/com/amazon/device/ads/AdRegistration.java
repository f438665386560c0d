// Stand-in for Amazon Publisher Services (not served; no ad is ever loaded): the SDK registration: no app key is ever registered.
package com.amazon.device.ads;

public class AdRegistration {
    public static String getAppKey() { return null; }

    /**
     * A fixed string here, unlike the real SDK, which reports its own version.
     */
    public static String getVersion() { return "0.0.0"; }
}
