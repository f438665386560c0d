/*
 * Holds a ShadowSpec in a final field as an EffectBase subtype.
 */
package app.view.model;

public final class ShadowWrapper extends EffectBase {
    public final ShadowSpec shadow;

    public ShadowWrapper(ShadowSpec shadow) {
        this.shadow = shadow;
    }
}
