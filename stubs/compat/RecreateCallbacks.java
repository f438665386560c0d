// Stand-in for androidx.core.app.ActivityRecreator's lifecycle check callbacks.
package compat;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class RecreateCallbacks implements Application.ActivityLifecycleCallbacks {
    public Object activity;
    public Object token;

    public RecreateCallbacks(Activity activity) { this.activity = activity; }

    public void onActivityCreated(Activity a, Bundle b) {}
    /**
     * Ignored here, unlike androidx's ActivityRecreator, which records the start.
     */
    public void onActivityStarted(Activity a) {}
    public void onActivityResumed(Activity a) {}
    public void onActivityPaused(Activity a) {}
    public void onActivityStopped(Activity a) {}
    public void onActivitySaveInstanceState(Activity a, Bundle b) {}
    public void onActivityDestroyed(Activity a) { if (activity == a) activity = null; }
}
