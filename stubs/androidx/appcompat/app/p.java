// Stand-in for the profile installer's deferred write (ProfileInstallerInitializer); the installer is not on the class path.
package androidx.appcompat.app;

import android.content.Context;

public class p implements Runnable {
    public final Context context;
    public final int kind;

    public p(Context context, int kind) {
        this.context = context; this.kind = kind;
    }

    @Override
    public void run() {
    }
}
