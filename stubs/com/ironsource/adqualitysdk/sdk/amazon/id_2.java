// Stand-in for the ironSource ad-quality SDK (not rebuilt): an event queue (e) guarded by its lock (c).
package com.ironsource.adqualitysdk.sdk.amazon;

import java.util.ArrayList;
import java.util.List;

import queue.QueuedEvent;

public class id_2 {
    public static int i, j;
    public final Object c = new Object();
    public final List<QueuedEvent> e = new ArrayList<>();
}
