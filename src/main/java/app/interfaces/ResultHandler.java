/*
 * Same start-then-reply shape as LoadListener, with one extra int in the reply.
 */
package app.interfaces;

/** A status-only backend request (e.g. a rating post): started, then its reply and a count. */
public interface ResultHandler {
    void onStart();

    void onResult(String success, String status, String message, int value);
}
