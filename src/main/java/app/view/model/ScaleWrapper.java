/*
 * Holds a NumberSpec, named scale, as a StyleBase subtype, unchanged.
 */
package app.view.model;

public final class ScaleWrapper extends StyleBase {
    public final NumberSpec scale;

    public ScaleWrapper(NumberSpec scale) {
        this.scale = scale;
    }
}
