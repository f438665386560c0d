// Stand-in for a library result callback: a result code, and the host clearing it.
package app.callback;

public interface ResultCallback {
    void onResult(int code);

    void onCleared();
}
