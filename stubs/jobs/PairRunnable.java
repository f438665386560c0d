// Stand-in for androidx.core.app.ActivityRecreator's posted steps: 1 marks the token being
// recreated, 2 unregisters the callbacks.
package jobs;

import android.app.Application;

import compat.RecreateCallbacks;

public final class PairRunnable implements Runnable {
    public final int kind;
    public final Object first, second;

    public PairRunnable(int kind, Object first, Object second) { this.kind = kind; this.first = first; this.second = second; }

    @Override
    public void run() {
        if (kind == 1) ((RecreateCallbacks) first).token = second;
        else ((Application) first).unregisterActivityLifecycleCallbacks((RecreateCallbacks) second);
    }
}
