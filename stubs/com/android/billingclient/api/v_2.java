// Stands in for the billing library's obfuscated thread factory (v_2); the int selects the kind.
package com.android.billingclient.api;

import java.util.concurrent.ThreadFactory;

public class v_2 implements ThreadFactory {
    public final int kind;

    public v_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r);
    }
}
