/*
 * Holds one Gradient value as an SvgBuilder subtype, in a final field.
 */
package app.view.model;

public final class GradientSvgBuilder extends SvgBuilder {
    public final Gradient value;

    public GradientSvgBuilder(Gradient value) {
        this.value = value;
    }
}
