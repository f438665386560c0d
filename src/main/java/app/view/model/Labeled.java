/*
 * Immutable pair of a label string and an int count, marked Hashable.
 */
package app.view.model;

import util.errors.Hashable;

public final class Labeled implements Hashable {
    public final String label;
    public final int count;

    public Labeled(String label, int count) {
        this.label = label;
        this.count = count;
    }
}
