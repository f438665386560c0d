package app.view.model;

import util.errors.StructuralHashable;

/**
 * Base of the button and link variants; the cached structural hash is the
 * wrapped spec's hash plus an offset that differs per variant.
 */
public abstract class ContainerNode implements StructuralHashable {
    public Integer cachedHash;

    /**
     * Cached after the first call. A null button or link spec makes this throw
     * NullPointerException.
     */
    public final int structuralHash() {
        Number cachedHash = this.cachedHash;
        if (cachedHash != null) {
            return cachedHash.intValue();
        }
        int hash;
        if (this instanceof ButtonNode) {
            hash = ((ButtonNode) this).button.structuralHash() + 31;
        } else {
            // Only ButtonNode and LinkNode are handled.
            if (!(this instanceof LinkNode)) {
                throw new androidx.fragment.app.y_2(11);
            }
            hash = ((LinkNode) this).link.structuralHash() + 62;
        }
        this.cachedHash = hash;
        return hash;
    }
}
