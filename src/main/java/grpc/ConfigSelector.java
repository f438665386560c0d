/*
 * Abstract source of a config selector result, with a shared attribute key named for config
 * selectors.
 */
package grpc;

import io.grpc.InternalConfigSelector.Result;

public abstract class ConfigSelector {
    public static final AttributeKey CONFIG_SELECTOR_KEY = new AttributeKey("internal:io.grpc.config-selector");

    public abstract Result getConfigSelector();
}
