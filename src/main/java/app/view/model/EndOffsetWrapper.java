/*
 * Holds an OffsetSpec as the OffsetNode variant whose hash adds 62.
 */
package app.view.model;

public final class EndOffsetWrapper extends OffsetNode {
    public final OffsetSpec offset;

    public EndOffsetWrapper(OffsetSpec offset) {
        this.offset = offset;
    }
}
