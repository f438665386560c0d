/*
 * When run, calls ﾒ on every ci_2 in the list that the tracker's c() returns. It then clears the
 * collection returned by ax.E(tracker) and sets the tracker's b to null. The shared ax.q and ax.r
 * counters are advanced along the way, each taken modulo 128.
 */
package adapters;

import com.ironsource.adqualitysdk.sdk.amazon.ax;
import com.ironsource.adqualitysdk.sdk.amazon.ci_2;
import com.ironsource.adqualitysdk.sdk.amazon.il_2;

import java.util.List;

public final class ListClearTask extends il_2 {
    public final ax tracker;

    @Override
    public final void ﻛ() {
        int counter = ax.r + 53;
        ax.q = counter % 128;
        int parity = counter % 2;
        ax tracker = this.tracker;
        List list;
        if (parity != 0) {
            list = tracker.c();
            int fault = 73 / 0;
        } else {
            list = tracker.c();
        }
        // Every element of the list must be a ci_2, or the loop fails with a ClassCastException.
        for (ci_2 item : (List<ci_2>) list) {
            item.ﾒ();
        }
        ax.E(tracker).clear();
        int nextCounter = ax.r + 119;
        int nextIndex = nextCounter % 128;
        ax.q = nextIndex;
        int nextParity = nextCounter % 2;
        tracker.b = null;
        if (nextParity != 0) {
            throw null;
        }
        nextIndex += 79;
        ax.r = nextIndex % 128;
    }

    public ListClearTask(ax tracker) {
        super();
        this.tracker = tracker;
    }
}
