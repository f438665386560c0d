// Stand-in for the com.zenvovel.ads SDK's lazy holder of its ConfigParams, made on first use.
package com.zenvovel.ads;

final class ConfigParamsHolder {
    static final kotlin.Lazy<ConfigParams> lazyParams = kotlin.LazyKt.lazy(ConfigParams::new);
}
