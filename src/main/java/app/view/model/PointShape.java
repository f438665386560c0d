/*
 * Holds one Point value as a ShapeNode subtype, in a final field.
 */
package app.view.model;

public final class PointShape extends ShapeNode {
    public final Point value;

    public PointShape(Point value) {
        this.value = value;
    }
}
