// Stand-in for the AdColony SDK's shared background executor (a).
package com.adcolony.sdk;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class h_2 {
    public static final ExecutorService a = Executors.newCachedThreadPool();
}
