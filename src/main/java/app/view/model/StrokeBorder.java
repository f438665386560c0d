/*
 * Holds one Stroke value as a Border subtype, in a final field.
 */
package app.view.model;

public final class StrokeBorder extends Border {
    public final Stroke value;

    public StrokeBorder(Stroke value) {
        this.value = value;
    }
}
