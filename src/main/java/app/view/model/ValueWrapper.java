/*
 * Holds a Quantity as the ShapeNode variant whose hash adds 31.
 */
package app.view.model;

public final class ValueWrapper extends ShapeNode {
    public final Quantity value;

    public ValueWrapper(Quantity value) {
        this.value = value;
    }
}
