/*
 * Pair2 variant holding a ColorKeyHash, hashed as its structuralHash plus 31.
 */
package app.view.model;

public final class ColorPair extends Pair2 {
    public final ColorKeyHash value;

    public ColorPair(ColorKeyHash colorKeyHash) {
        this.value = colorKeyHash;
    }
}
