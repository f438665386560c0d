/*
 * Holds one Blur value as an Effect subtype, in a final field.
 */
package app.view.model;

public final class BlurEffect extends Effect {
    public final Blur value;

    public BlurEffect(Blur value) {
        this.value = value;
    }
}
