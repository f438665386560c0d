// Stand-in for the Vungle SDK's SDK executors (com.vungle.warren.utility.t_2): b runs background work.
package com.vungle.warren.utility;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class t_2 {
    public static final ExecutorService b = Executors.newSingleThreadExecutor();
}
