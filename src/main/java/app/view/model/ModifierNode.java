package app.view.model;

import util.errors.StructuralHashable;

/**
 * Base of two variants; the cached structural hash is the wrapped value's hash
 * plus an offset that differs per variant.
 */
public abstract class ModifierNode implements StructuralHashable {
    public Integer cachedHash;

    /**
     * Cached after the first call, including a result of 0. Example: a MeasureModifier whose value
     * hashes to 5 gives 67.
     */
    public final int structuralHash() {
        Number cachedHash = this.cachedHash;
        if (cachedHash != null) {
            return cachedHash.intValue();
        }
        int hash;
        if (this instanceof AlphaModifier) {
            hash = ((AlphaModifier) this).value.structuralHash() + 31;
        } else {
            // Any other subclass throws.
            if (!(this instanceof MeasureModifier)) {
                throw new androidx.fragment.app.y_2(11);
            }
            hash = ((MeasureModifier) this).value.structuralHash() + 62;
        }
        this.cachedHash = hash;
        return hash;
    }
}
