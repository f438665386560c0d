/*
 * Holds one Tile value as an Element subtype, in a final field.
 */
package app.view.model;

public final class TileElement extends Element {
    public final Tile value;

    public TileElement(Tile value) {
        this.value = value;
    }
}
