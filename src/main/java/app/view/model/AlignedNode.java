/*
 * Holds an AlignSpec as the PairNode variant whose hash adds 31.
 */
package app.view.model;

public final class AlignedNode extends PairNode {
    public final AlignSpec aligned;

    public AlignedNode(AlignSpec aligned) {
        this.aligned = aligned;
    }
}
