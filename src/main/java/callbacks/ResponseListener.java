/*
 * A single callback with no arguments, so implementers learn only that a request ended with
 * nothing to show, not why.
 */
package callbacks;

/** Listener told that a request ended with nothing to show. */
public interface ResponseListener {
    void onNoop();
}
