/*
 * Computes a Frame hash from the concrete subclass. A StillFrame adds 31 to its Still's hash and a
 * MotionFrame adds 62, so a motion hashing to 8 gives 70.
 */
package app.view.model;

import util.errors.Hashable;

public abstract class Frame implements Hashable {
    public Integer hashCache;

    public final int computeHash() {
        Integer num = this.hashCache;
        // Only null means not yet computed, so a cached hash of 0 is still reused.
        if (num != null) {
            return num.intValue();
        }
        int hash;
        if (this instanceof StillFrame) {
            hash = ((StillFrame) this).value.computeHash() + 31;
        } else if (this instanceof MotionFrame) {
            hash = ((MotionFrame) this).value.computeHash() + 62;
        } else {
            // Any Frame subclass other than the two checked above throws here.
            throw new androidx.fragment.app.y_2(11);
        }
        this.hashCache = Integer.valueOf(hash);
        return hash;
    }
}
