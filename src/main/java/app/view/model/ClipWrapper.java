/*
 * Holds a ClipSpec in a final field as an EffectBase subtype.
 */
package app.view.model;

public final class ClipWrapper extends EffectBase {
    public final ClipSpec clip;

    public ClipWrapper(ClipSpec clip) {
        this.clip = clip;
    }
}
