/*
 * Stateless singleton. differs is true when exactly one int is zero, e.g. (0, 5) gives true and
 * (3, 5) false.
 */
package com.zenvovel.ads;

public final class BooleanUtils {

    public static final BooleanUtils INSTANCE = new BooleanUtils();

    private BooleanUtils() {}

    public final boolean differs(int a, int b) {
        return isZero(a) != isZero(b);
    }

    public final boolean isZero(int value) {
        return value == 0;
    }

}
