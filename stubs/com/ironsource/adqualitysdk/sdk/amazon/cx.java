// Stand-in for the ironSource ad-quality SDK (not rebuilt): reads the argument at an index as a type.
package com.ironsource.adqualitysdk.sdk.amazon;

import java.util.List;

public class cx {
    public static <T> T ﻛ(List<Object> list, int index, Class<T> type) {
        return type.cast(list.get(index));
    }
}
