// Stand-in for the com.zenvovel.ads SDK: a scheduled callback (the ad SDK does nothing here).
package com.zenvovel.ads;

public class ScheduledCallback {
    public static void execute(ScheduledCallback callback) {}
}
