/*
 * Extends the SimpleQueue offer/poll contract with one int-to-int transform.
 */
package app.collection;

public interface IntQueue extends SimpleQueue {
    int transform(int incomingData);
}
