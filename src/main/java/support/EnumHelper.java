/*
 * Turns a one-based stored value into a position: 3 gives 2, and 0 gives -1 without a check.
 */
package support;

/**
 * Ordinal of an enum value stored as an int (ordinal + 1).
 */
public final class EnumHelper {
    public static int ordinal(int value) {
        return value - 1;
    }
}
