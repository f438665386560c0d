// Stand-in for the image loader's context-bound model loader (mode 0 or 1) ZenvovelInterstitial builds.
package model;

import android.content.Context;

public final class ContextLoader implements DataLoader {
    public final Context context;
    public final int mode;

    public ContextLoader(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }
}
