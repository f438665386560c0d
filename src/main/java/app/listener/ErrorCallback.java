package app.listener;

/** Told of a failed attempt: error code, cause, attempt number and attempt limit. */
public interface ErrorCallback {
    void onError(int code, Exception error, int attempt, int limit);
}
