/*
 * Fills a BaseAdRequest through RequestDataCollector and adapts the result to the Kotlin suspend
 * convention. The suspension marker passes through while collection is suspended; otherwise Unit
 * is returned. fetch$default fills in omitted arguments as chosen by a bit mask.
 */
package com.zenvovel.ads;

import android.content.Context;
import android.location.Location;

public final class ConfigFetcher {
    public static final Object fetch(
            BaseAdRequest baseAdRequest,
            Context context,
            Location location,
            boolean full,
            kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        Object a = RequestDataCollector.INSTANCE.collect(baseAdRequest, context, location, full, continuation);
        // Any non-suspended result from collect is dropped, so callers only ever see Unit or the
        // suspension marker.
        return a == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? a : kotlin.Unit.INSTANCE;
    }

    public static Object fetch$default(
            BaseAdRequest baseAdRequest,
            Context context,
            Location location,
            boolean full,
            kotlin.coroutines.Continuation<? super kotlin.Unit> continuation,
            int mask,
            Object ignored) {
        boolean full2;
        Location location2 = location;
        // The bit with value 2 marks location as omitted (null) and the bit with value 4 marks
        // full as omitted (true). For example, mask 6 calls fetch with a null location and full
        // true, while mask 0 passes both through.
        if ((mask & 2) != 0) {
            location2 = null;
        }

        if ((mask & 4) != 0) {
            full2 = true;
        } else {
            full2 = full;
        }

        return fetch(baseAdRequest, context, location2, full2, continuation);
    }

}
