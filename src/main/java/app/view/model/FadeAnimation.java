/*
 * Holds one Fade value as an Animation subtype, in a final field.
 */
package app.view.model;

public final class FadeAnimation extends Animation {
    public final Fade value;

    public FadeAnimation(Fade value) {
        this.value = value;
    }
}
