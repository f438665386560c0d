/*
 * Wraps one Binding key and exposes a structural hash taken from the key's own hashCode.
 */
package app.view.model;

import app.network.Binding;
import util.errors.StructuralHashable;

/**
 * Structural hash is the key's hash (0 when absent), computed once and cached.
 */
public final class ConstantKeyHash implements StructuralHashable {
    public final Binding key;

    public Integer cachedHash;

    public ConstantKeyHash(Binding key) {
        this.key = key;
    }

    public final int structuralHash() {
        Number cached = cachedHash;
        // Only null means not yet computed, so a real hash of 0 is cached too.
        if (cached != null) {
            return cached.intValue();
        }
        int h = key != null ? key.hashCode() : 0;
        cachedHash = h;
        return h;
    }

    /**
     * One shared KeyConstant instance, built once when the class loads.
     */
    public static final KeyConstant EMPTY_KEY = new KeyConstant(27);
}
