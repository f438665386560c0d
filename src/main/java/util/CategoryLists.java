/*
 * Pure int helpers: values(3) gives {1, 2, 3}, and ordinal(3) gives 2.
 */
package util;

/**
 * Helpers for enums kept as ints: a constant is its position plus one (0 stands for none).
 * values(n) lists the n constants; ordinal(v) is the position of constant v.
 */
public final class CategoryLists {
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) values[i] = i + 1;
        return values;
    }

    public static int ordinal(int value) {
        // 0, the none value, is rejected with NullPointerException, as a null enum would be.
        if (value == 0) throw new NullPointerException();
        return value - 1;
    }
}
