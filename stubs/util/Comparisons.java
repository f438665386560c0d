// Stand-in for Kotlin's int comparison intrinsic as player.ValueHolder names it.
package util;

public final class Comparisons {
    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }
}
