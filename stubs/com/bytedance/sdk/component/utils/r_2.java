// Stand-in for the ad SDK's process helper: a() is this process's name, c() whether it is the main process.
package com.bytedance.sdk.component.utils;

import android.app.Application;
import android.content.Context;

public final class r_2 {
    public static String a(Context context) {
        return Application.getProcessName();
    }

    public static boolean c(Context context) {
        String name = a(context);
        return name == null || name.equals(context.getPackageName());
    }
}
