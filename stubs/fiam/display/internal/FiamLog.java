// Stand-in for Firebase In-App Messaging's log helper.
package fiam.display.internal;

public final class FiamLog {
    public static void debug(String message) { android.util.Log.d("FIAM.Display", message); }
}
