// Stand-in for the obfuscated float clamps the indicator calls: u is the larger, v the smaller.
package app.util;

public final class MathUtils {
    public static float u(float a, float b) { return Math.max(a, b); }
    public static float v(float a, float b) { return Math.min(a, b); }
}
