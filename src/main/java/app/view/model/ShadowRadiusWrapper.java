/*
 * Holds a Quantity as the shadowRadius variant of DecorationNode, stored unchanged.
 */
package app.view.model;

public final class ShadowRadiusWrapper extends DecorationNode {
    public final Quantity shadowRadius;

    public ShadowRadiusWrapper(Quantity shadowRadius) {
        this.shadowRadius = shadowRadius;
    }
}
