/*
 * Holds one Slide value as an Animation subtype, in a final field.
 */
package app.view.model;

public final class SlideAnimation extends Animation {
    public final Slide value;

    public SlideAnimation(Slide value) {
        this.value = value;
    }
}
