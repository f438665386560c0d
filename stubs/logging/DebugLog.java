// Stand-in for the ad SDK's debug log.
package logging;

public final class DebugLog {
    public static void log(String message) {
        System.out.println(message);
    }
}
