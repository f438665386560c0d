package app.view.model;

import util.errors.StructuralHashable;

/**
 * Structural hash is the class's own hash code, computed once and cached.
 */
public final class ClassHashKey implements StructuralHashable { public Integer cachedHash; public final int structuralHash() { Number cachedHash = this.cachedHash; if (cachedHash != null) { return cachedHash.intValue(); } int hash = ClassHashKey.class.hashCode(); this.cachedHash = hash; return hash; } }
