// Stand-in for a library callback registry: one registration, a pending callback, main-thread posts.
package registry;

import android.os.Handler;
import android.os.Looper;

public class CallbackRegistry {
    public Registration registration;
    public Object pendingCallback;

    public abstract static class Registration {
        public Object owner;

        public abstract void unregister();
    }

    public void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }
}
