package app.view.model;

import util.errors.StructuralHashable;

/**
 * Base of five variants; the cached structural hash is the wrapped value's hash
 * plus an offset that differs per variant.
 */
public abstract class SpecNode implements StructuralHashable {
    public Integer cachedHash;

    /**
     * Computed once and cached, so a later change in the wrapped value is not reflected. Example:
     * a SpecC whose value hashes to 7 gives 100.
     */
    public final int structuralHash() {
        Number cachedHash = this.cachedHash;
        if (cachedHash != null) {
            return cachedHash.intValue();
        }
        int hash;
        if (this instanceof SpecA) {
            hash = ((SpecA) this).value.structuralHash() + 31;
        } else if (this instanceof SpecB) {
            hash = ((SpecB) this).value.structuralHash() + 62;
        } else if (this instanceof SpecC) {
            hash = ((SpecC) this).value.structuralHash() + 93;
        } else if (this instanceof SpecD) {
            hash = ((SpecD) this).value.structuralHash() + 124;
        } else {
            // Any subclass other than these five throws here.
            if (!(this instanceof SpecE)) {
                throw new androidx.fragment.app.y_2(11);
            }
            hash = ((SpecE) this).value.structuralHash() + 155;
        }
        this.cachedHash = hash;
        return hash;
    }
}
