/*
 * Runs once per frame while the iy monitor's flag a is set. Each run posts a FrameNotifyRunnable
 * through c for every listener in b, then posts the monitor's frame callback d to the
 * Choreographer again. When a is clear, it sets d to null and posts nothing.
 */
package adapters;

import android.view.Choreographer;

import com.ironsource.adqualitysdk.sdk.amazon.ij;
import com.ironsource.adqualitysdk.sdk.amazon.il_2;
import com.ironsource.adqualitysdk.sdk.amazon.iy;

import java.util.HashSet;

public final class FrameCallbackTask extends il_2 {
    public final iy monitor;

    @Override
    public final void ﻛ() {
        iy monitor = this.monitor;
        if (monitor.a) {
            // Iterates over a HashSet copy, so changes to b while the loop runs cannot disturb it.
            for (ij listener : new HashSet<>(monitor.b)) {
                monitor.c.post(new FrameNotifyRunnable(listener));
            }
            // The frame callback is created once and reused for later frames
            if (monitor.d == null) {
                RepostingFrameCallback callback = new RepostingFrameCallback();
                callback.task = this;
                monitor.d = callback;
            }
            Choreographer.getInstance().postFrameCallback(monitor.d);
            return;
        }
        monitor.d = null;
    }

    public FrameCallbackTask(iy monitor) {
        super();
        this.monitor = monitor;
    }
}
