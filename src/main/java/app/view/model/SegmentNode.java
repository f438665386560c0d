/*
 * Node variant holding a Segment, hashed by Node as its hash plus 93.
 */
package app.view.model;

public final class SegmentNode extends Node {
    public final Segment value;

    public SegmentNode(Segment value) {
        this.value = value;
    }
}
