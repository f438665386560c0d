/*
 * Returns ConfigParams by reading ConfigParamsHolder.lazyParams on each call.
 */
package com.zenvovel.ads;

public final class SingletonProvider {
    public static final ConfigParams getInstance() {
        return ConfigParamsHolder.lazyParams.getValue();
    }
}
