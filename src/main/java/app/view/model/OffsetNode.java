package app.view.model;

import util.errors.StructuralHashable;

/**
 * Base of the start and end offset variants; the cached structural hash is the
 * wrapped offset's hash plus an offset that differs per variant.
 */
public abstract class OffsetNode implements StructuralHashable {
    public Integer cachedHash;

    /**
     * Start and end variants wrapping the same offset differ by 31; an offset hash of 4 gives 35
     * and 66.
     */
    public final int structuralHash() {
        Number cachedHash = this.cachedHash;
        if (cachedHash != null) {
            return cachedHash.intValue();
        }
        int hash;
        if (this instanceof StartOffsetWrapper) {
            hash = ((StartOffsetWrapper) this).offset.structuralHash() + 31;
        } else {
            // A third subclass would reach this throw.
            if (!(this instanceof EndOffsetWrapper)) {
                throw new androidx.fragment.app.y_2(11);
            }
            hash = ((EndOffsetWrapper) this).offset.structuralHash() + 62;
        }
        this.cachedHash = hash;
        return hash;
    }
}
