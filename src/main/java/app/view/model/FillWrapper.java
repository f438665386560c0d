/*
 * Holds a Quantity as the fill variant of DecorationNode, unchanged.
 */
package app.view.model;

public final class FillWrapper extends DecorationNode {
    public final Quantity fill;

    public FillWrapper(Quantity fill) {
        this.fill = fill;
    }
}
