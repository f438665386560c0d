/*
 * Computes a Branch hash by checking the concrete class and adding a per-class offset to the
 * wrapped value's own hash. A SegmentBranch adds 31 and a ConditionBranch adds 62, so a segment
 * hashing to 5 gives 36.
 */
package app.view.model;

import util.errors.Hashable;

public abstract class Branch implements Hashable {
    public Integer hashCache;

    public final int computeHash() {
        Integer num = this.hashCache;
        // A cached 0 is still reused, since only a null cache triggers the computation.
        if (num != null) {
            return num.intValue();
        }
        int hash;
        if (this instanceof SegmentBranch) {
            hash = ((SegmentBranch) this).value.computeHash() + 31;
        } else if (this instanceof ConditionBranch) {
            hash = ((ConditionBranch) this).value.computeHash() + 62;
        } else {
            // Any other subclass of Branch ends here with an exception.
            throw new androidx.fragment.app.y_2(11);
        }
        this.hashCache = Integer.valueOf(hash);
        return hash;
    }
}
