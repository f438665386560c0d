// Stand-in for the clock the ad code reads: wall-clock milliseconds.
package time;

public final class Clock {
    public static long now() { return System.currentTimeMillis(); }
}
