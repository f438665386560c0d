// Stand-in for the Vungle SDK's background step (com.vungle.warren.e_2): kind 1 resends cached pings.
package com.vungle.warren;

import pk.PingSender;

public final class e_2 implements Runnable {
    final Object target;
    final int kind;

    public e_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) ((PingSender) target).sendCachedPings();
    }
}
