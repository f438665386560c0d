// Stand-in for an ad SDK logger (logs to logcat).
package com.bytedance.sdk.component.utils;

import android.util.Log;

public final class m_2 {
    public static void a(String tag, String msg) { Log.d(tag, String.valueOf(msg)); }

    public static void b(String tag, String msg, Throwable t) { Log.e(tag, msg, t); }

    public static String c(String tag) { return tag; }
}
