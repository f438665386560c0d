/*
 * Singleton executor that posts each command to a main-looper Handler, so commands run later on
 * the main thread, in posting order.
 */
package app.concurrent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public enum MainThreadExecutor implements Executor {
    INSTANCE;

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public final void execute(Runnable command) {
        mainHandler.post(command);
    }
}
