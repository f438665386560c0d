// Stands in for the null-check helper the provider/* factories call (missing).
package util;

public final class Checks {
    public static <T> T checkNotNull(T value) {
        if (value == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        return value;
    }

    public static <T> T checkNotNull(T value, String name) {
        if (value == null) throw new NullPointerException(name);
        return value;
    }
}
