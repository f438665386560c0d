// Stand-in for the maker's UI library: callbacks of the launch-time purchase check.
package androidx.nemosofts.envato;

public interface LauncherListener {
    void onStartPairing();

    void onConnected();

    void onUnauthorized(String message);

    void onError();
}
