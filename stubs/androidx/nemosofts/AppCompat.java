// Stand-in for the maker's UI library: the two screen modes an activity picks with setAppCompat().
package androidx.nemosofts;

public final class AppCompat {
    public static int COMPAT() { return 0; }

    public static int COMPAT_N() { return 1; }
}
