// Stand-in for the ad SDK's log settings: size is the lowest level logged (android.util.Log levels).
package player;

public final class LogSettings {
    public static final LogSettings current = new LogSettings();
    public int size = android.util.Log.INFO;
}
