/*
 * Node variant holding a Measure, hashed by Node as its hash plus 124.
 */
package app.view.model;

public final class MeasureNode extends Node {
    public final Measure value;

    public MeasureNode(Measure value) {
        this.value = value;
    }
}
