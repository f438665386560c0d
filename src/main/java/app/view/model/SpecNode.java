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
     * an OffsetSpec whose value hashes to 7 gives 100.
     */
    public final int structuralHash() {
        Number cachedHash = this.cachedHash;
        if (cachedHash != null) {
            return cachedHash.intValue();
        }
        int hash;
        if (this instanceof AnchorSpec) {
            hash = ((AnchorSpec) this).value.structuralHash() + 31;
        } else if (this instanceof MarginSpec) {
            hash = ((MarginSpec) this).value.structuralHash() + 62;
        } else if (this instanceof OffsetSpec) {
            hash = ((OffsetSpec) this).value.structuralHash() + 93;
        } else if (this instanceof PaddingSpec) {
            hash = ((PaddingSpec) this).value.structuralHash() + 124;
        } else {
            // Any subclass other than these five throws here.
            if (!(this instanceof SpacingSpec)) {
                throw new androidx.fragment.app.y_2(11);
            }
            hash = ((SpacingSpec) this).value.structuralHash() + 155;
        }
        this.cachedHash = hash;
        return hash;
    }
}
