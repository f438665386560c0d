// Stand-in for the load task AdStorage.init runs on its executor; the loader has no font to load.
package com.applovin.impl.sdk.network;

import java.util.concurrent.ThreadPoolExecutor;

import callback.LoadCallback;

public final class f_2 implements Runnable {
    public final ThreadPoolExecutor executor;

    public f_2(int type, Object loader, LoadCallback callback, ThreadPoolExecutor executor) {
        this.executor = executor;
    }

    @Override
    public void run() {
        executor.shutdown();
    }
}
