/*
 * Holds a Quantity as the tint variant of DecorationNode, unchanged.
 */
package app.view.model;

public final class TintWrapper extends DecorationNode {
    public final Quantity tint;

    public TintWrapper(Quantity tint) {
        this.tint = tint;
    }
}
