/*
 * Same start-then-reply shape as LoginCallback and ResultHandler; only the reply's fields differ.
 */
package app.interfaces;

/**
 * A backend request's progress: started, then the reply ("1" when it parsed) with the server's
 * status and message.
 */
public interface LoadListener {
    void onStart();

    void onResult(String result, String status, String message);
}
