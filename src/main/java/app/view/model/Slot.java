/*
 * Base for three Slot variants, with two operations that both dispatch on the concrete subclass.
 * computeHash adds an offset to the wrapped value's hash and caches the result, and unwrap hands
 * back the wrapped value.
 */
package app.view.model;

import util.errors.Hashable;

public abstract class Slot implements Hashable {
    public Integer hashCache;

    /**
     * Offsets are 31 for ContentSlot, 62 for ConstantSlot and 93 for PlaceholderSlot, so a
     * placeholder hashing to 7 gives 100. ConstantSlot uses structuralHash instead of computeHash.
     */
    public final int computeHash() {
        Integer num = this.hashCache;
        if (num != null) {
            return num.intValue();
        }
        int hash;
        if (this instanceof ContentSlot) {
            hash = ((ContentSlot) this).value.computeHash() + 31;
        } else if (this instanceof ConstantSlot) {
            hash = ((ConstantSlot) this).value.structuralHash() + 62;
        } else if (this instanceof PlaceholderSlot) {
            hash = ((PlaceholderSlot) this).value.computeHash() + 93;
        } else {
            throw new androidx.fragment.app.y_2(11);
        }
        this.hashCache = Integer.valueOf(hash);
        return hash;
    }

    /**
     * Returns the wrapped value typed as Object, so callers must cast it. No hash is computed or
     * cached here.
     */
    public final Object unwrap() {
        Object obj;
        if (this instanceof ContentSlot) {
            obj = ((ContentSlot) this).value;
        } else if (this instanceof ConstantSlot) {
            obj = ((ConstantSlot) this).value;
        } else if (this instanceof PlaceholderSlot) {
            obj = ((PlaceholderSlot) this).value;
        } else {
            // Any Slot subclass other than the three checked above throws here.
            throw new androidx.fragment.app.y_2(11);
        }
        return obj;
    }
}
