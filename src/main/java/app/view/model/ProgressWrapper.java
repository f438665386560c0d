/*
 * Holds a Quantity as the progress variant of DecorationNode, unchanged.
 */
package app.view.model;

public final class ProgressWrapper extends DecorationNode {
    public final Quantity progress;

    public ProgressWrapper(Quantity progress) {
        this.progress = progress;
    }
}
