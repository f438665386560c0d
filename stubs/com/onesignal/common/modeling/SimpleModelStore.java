// Stand-in for OneSignal's SimpleModelStore (push service, not rebuilt): keeps the factory of its models.
package com.onesignal.common.modeling;

import kotlin.jvm.functions.Function0;

public class SimpleModelStore {
    public final Function0<?> create;

    // The SDK's Kotlin constructor with defaults: (create, name, prefs, default mask, marker).
    public SimpleModelStore(Function0<?> create, String name, Object prefs, int mask, Object marker) {
        this.create = create;
    }
}
