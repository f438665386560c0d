/*
 * Keeps a final reference to the QueueActivity it was built with and holds nothing else.
 */
package app.listeners;

import galdavio.shahjaleel.activity.QueueActivity;

/**
 * The queue adapter's link back to its screen.
 */
public final class QueueCallback {
    public final QueueActivity activity;

    public QueueCallback(QueueActivity activity) {
        this.activity = activity;
    }
}
