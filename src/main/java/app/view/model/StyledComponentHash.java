/*
 * Groups a key binding, a box style, a label binding and fill and stroke paints, and adds up their
 * hashes into one structural hash that is cached.
 */
package app.view.model;

import app.network.Binding;
import util.errors.StructuralHashable;

/**
 * Structural hash is the sum of the parts' hashes (absent parts count as 0), computed once and cached.
 */
public final class StyledComponentHash implements StructuralHashable {
    public final Binding key;

    public final BoxStyle style;

    public final Binding label;

    public final PaintSpec fillColor;

    public final PaintSpec strokeColor;

    public Integer cachedHash;

    public StyledComponentHash(Binding key, BoxStyle style, Binding label, PaintSpec fillColor, PaintSpec strokeColor) {
        this.key = key;
        this.style = style;
        this.label = label;
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
    }

    public final int structuralHash() {
        Number cached = cachedHash;
        if (cached != null) {
            return cached.intValue();
        }
        int h = 0;
        // The bindings add their hashCode, while the style and paints add their structuralHash.
        // Example: a key hashing to 3, a style hashing to 4 and the other three parts null give 7.
        // Because the parts are added, swapping the two paints gives the same result, and int
        // addition wraps around on overflow.
        h += key != null ? key.hashCode() : 0;
        h += style != null ? style.structuralHash() : 0;
        h += label != null ? label.hashCode() : 0;
        h += fillColor != null ? fillColor.structuralHash() : 0;
        h += strokeColor != null ? strokeColor.structuralHash() : 0;
        // The cache is set only once the full sum is known, so later calls never touch the parts
        // again.
        cachedHash = h;
        return h;
    }
}
