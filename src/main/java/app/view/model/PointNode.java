/*
 * Node variant holding a Point, hashed by Node as its hash plus 186.
 */
package app.view.model;

public final class PointNode extends Node {
    public final Point value;

    public PointNode(Point value) {
        this.value = value;
    }
}
