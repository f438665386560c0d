package app.view.model;

import util.errors.StructuralHashable;

/**
 * Base of two variants; the cached structural hash is the wrapped value's hash
 * plus an offset that differs per variant.
 */
public abstract class ShapeNode implements StructuralHashable {
    public Integer cachedHash;

    /**
     * Cached on first call. int addition wraps, so Integer.MAX_VALUE plus 31 becomes negative.
     */
    public final int structuralHash() {
        Number cachedHash = this.cachedHash;
        if (cachedHash != null) {
            return cachedHash.intValue();
        }
        int hash;
        if (this instanceof ValueWrapper) {
            hash = ((ValueWrapper) this).value.structuralHash() + 31;
        } else {
            // Subclasses beyond these two throw.
            if (!(this instanceof PointShape)) {
                throw new androidx.fragment.app.y_2(11);
            }
            hash = ((PointShape) this).value.structuralHash() + 62;
        }
        this.cachedHash = hash;
        return hash;
    }
}
