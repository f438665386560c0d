/*
 * Computes a Pair2 hash from the concrete subclass. A ColorPair adds 31 to its key's
 * structuralHash, and a MeasurePair adds 62 to its Measure's computeHash.
 */
package app.view.model;

import util.errors.Hashable;

public abstract class Pair2 implements Hashable {
    public Integer hashCache;

    public final int computeHash() {
        Integer num = this.hashCache;
        if (num != null) {
            return num.intValue();
        }
        int hash;
        if (this instanceof ColorPair) {
            hash = ((ColorPair) this).value.structuralHash() + 31;
        } else if (this instanceof MeasurePair) {
            hash = ((MeasurePair) this).value.computeHash() + 62;
        } else {
            // Any Pair2 subclass other than the two checked above throws here.
            throw new androidx.fragment.app.y_2(11);
        }
        this.hashCache = Integer.valueOf(hash);
        return hash;
    }
}
