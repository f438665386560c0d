package app.view.model;

import util.errors.StructuralHashable;

/**
 * Base of the aligned and text variants; the cached structural hash is the
 * wrapped spec's hash plus an offset that differs per variant.
 */
public abstract class PairNode implements StructuralHashable {
    public Integer cachedHash;

    /**
     * An AlignedNode whose spec hashes to 10 caches 41; a TextNode with the same hash caches 72.
     */
    public final int structuralHash() {
        Number cachedHash = this.cachedHash;
        if (cachedHash != null) {
            return cachedHash.intValue();
        }
        int hash;
        if (this instanceof AlignedNode) {
            hash = ((AlignedNode) this).aligned.structuralHash() + 31;
        } else {
            // Other subclasses throw instead of hashing.
            if (!(this instanceof TextNode)) {
                throw new androidx.fragment.app.y_2(11);
            }
            hash = ((TextNode) this).text.structuralHash() + 62;
        }
        this.cachedHash = hash;
        return hash;
    }
}
