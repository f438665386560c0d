// Stand-in for androidx.core's MenuHostHelper (core 1.7+, newer than aapt 1 links): its providers and the invalidate callback.
package app.view;

import java.util.concurrent.CopyOnWriteArrayList;

public class CallbackRegistry {
    public final Runnable changeCallback;
    public final CopyOnWriteArrayList<LifecycleCallback> callbacks = new CopyOnWriteArrayList<>();

    public CallbackRegistry(Runnable changeCallback) {
        this.changeCallback = changeCallback;
    }

    /**
     * MenuHostHelper also clears the provider's lifecycle observers; this stub keeps none.
     */
    public void removeCallback(LifecycleCallback callback) {
        callbacks.remove(callback);
        changeCallback.run();
    }
}
