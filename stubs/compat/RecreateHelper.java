// Stand-in for androidx.core.app.ActivityRecreator's reflective lookups (package-private there).
package compat;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public final class RecreateHelper {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Class<?> activityThreadClass = type("android.app.ActivityThread");
    public static final Field mainThreadField = field("mMainThread");
    public static final Field tokenField = field("mToken");
    public static final Method stopWithThreeParams = method("performStopActivity", IBinder.class, boolean.class, String.class);
    public static final Method stopWithTwoParams = method("performStopActivity", IBinder.class, boolean.class);
    /**
     * Looked up on every API level, unlike androidx's ActivityRecreator, which looks it up only on
     * API 26 and 27.
     */
    public static final Method relaunchMethod = method("requestRelaunchActivity", IBinder.class, List.class, List.class,
            int.class, boolean.class, Configuration.class, Configuration.class, boolean.class, boolean.class);

    private static Class<?> type(String name) {
        try { return Class.forName(name); } catch (Throwable t) { return null; }
    }

    private static Field field(String name) {
        try { Field f = Activity.class.getDeclaredField(name); f.setAccessible(true); return f; } catch (Throwable t) { return null; }
    }

    private static Method method(String name, Class<?>... params) {
        try { Method m = activityThreadClass.getDeclaredMethod(name, params); m.setAccessible(true); return m; } catch (Throwable t) { return null; }
    }
}
