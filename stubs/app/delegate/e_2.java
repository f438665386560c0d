// Stand-in for an ad SDK version check.
package app.delegate;

public final class e_2 {
    public static boolean e(String version) { return version != null && !version.isEmpty(); }
}
