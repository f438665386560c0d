/*
 * Holds an OffsetSpec as the OffsetNode variant whose hash adds 31.
 */
package app.view.model;

public final class StartOffsetWrapper extends OffsetNode {
    public final OffsetSpec offset;

    public StartOffsetWrapper(OffsetSpec offset) {
        this.offset = offset;
    }
}
