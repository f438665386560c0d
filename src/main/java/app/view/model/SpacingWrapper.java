/*
 * Holds a LabelWeight as the spacing variant of DecorationNode, unchanged.
 */
package app.view.model;

public final class SpacingWrapper extends DecorationNode {
    public final LabelWeight spacing;

    public SpacingWrapper(LabelWeight spacing) {
        this.spacing = spacing;
    }
}
