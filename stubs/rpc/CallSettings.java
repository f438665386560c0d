// Stand-in for gRPC's CallOptions: an immutable set of keyed options.
package rpc;

import java.util.HashMap;

public final class CallSettings {
    public static final CallSettings DEFAULT = new CallSettings(new HashMap());
    public final HashMap options;

    private CallSettings(HashMap options) {
        this.options = options;
    }

    public CallSettings withOption(Object key, Object value) {
        HashMap copy = new HashMap(options);
        copy.put(key, value);
        return new CallSettings(copy);
    }
}
