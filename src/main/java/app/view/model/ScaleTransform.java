/*
 * Holds one Scale value as a Transform subtype, in a final field.
 */
package app.view.model;

public final class ScaleTransform extends Transform {
    public final Scale value;

    public ScaleTransform(Scale value) {
        this.value = value;
    }
}
