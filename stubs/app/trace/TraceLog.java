// Stand-in for the ad SDK's method trace; tracing is off, so it records nothing.
package app.trace;

public final class TraceLog {
    public static void log(String method) {
    }
}
