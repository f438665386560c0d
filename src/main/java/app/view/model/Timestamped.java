/*
 * Immutable pair of a string value and a long timestamp, marked Hashable.
 */
package app.view.model;

import util.errors.Hashable;

public final class Timestamped implements Hashable {
    public final String value;
    /**
     * Stored exactly as passed in, with no conversion of units.
     */
    public final long timestamp;

    public Timestamped(String value, long timestamp) {
        this.value = value;
        this.timestamp = timestamp;
    }
}
