/*
 * Branch variant holding a Segment, hashed by Branch as its hash plus 31.
 */
package app.view.model;

public final class SegmentBranch extends Branch {
    public final Segment value;

    public SegmentBranch(Segment value) {
        this.value = value;
    }
}
