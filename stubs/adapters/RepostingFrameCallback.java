// Stand-in for the ironSource ad-quality SDK's frame callback: runs its task each frame (the task reposts it).
package adapters;

import android.view.Choreographer;

import com.ironsource.adqualitysdk.sdk.amazon.il_2;

public final class RepostingFrameCallback implements Choreographer.FrameCallback {
    public il_2 task;

    @Override
    public void doFrame(long frameTimeNanos) { task.ﻛ(); }
}
