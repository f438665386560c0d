// Stand-in for the ironSource ad-quality SDK (not rebuilt): finds the first argument of a type.
package com.ironsource.adqualitysdk.sdk.amazon;

import java.util.List;

public class bb_2 {
    public static int o, p;

    public static Object n(Class<?> type, List<Object> list) {
        for (Object item : list) {
            if (type.isInstance(item)) return item;
        }
        return null;
    }
}
