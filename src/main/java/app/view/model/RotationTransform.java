/*
 * Holds one Rotation value as a Transform subtype, in a final field.
 */
package app.view.model;

public final class RotationTransform extends Transform {
    public final Rotation value;

    public RotationTransform(Rotation value) {
        this.value = value;
    }
}
