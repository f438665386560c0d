/*
 * Computes a Group hash from the concrete subclass. A RowGroup adds 31 to its Row's hash and a
 * ColumnGroup adds 62, so a column hashing to 4 gives 66.
 */
package app.view.model;

import util.errors.Hashable;

public abstract class Group implements Hashable {
    public Integer hashCache;

    public final int computeHash() {
        Integer num = this.hashCache;
        // The boxed cache lets a real hash of 0 count as cached, since only null forces
        // recomputation.
        if (num != null) {
            return num.intValue();
        }
        int hash;
        if (this instanceof RowGroup) {
            hash = ((RowGroup) this).value.computeHash() + 31;
        } else if (this instanceof ColumnGroup) {
            hash = ((ColumnGroup) this).value.computeHash() + 62;
        } else {
            // Any other Group subclass throws here instead of getting a hash.
            throw new androidx.fragment.app.y_2(11);
        }
        this.hashCache = Integer.valueOf(hash);
        return hash;
    }
}
