/*
 * Holds a RotationSpec in a final field as a DimensionBase subtype.
 */
package app.view.model;

public final class RotationWrapper extends DimensionBase {
    public final RotationSpec rotation;

    public RotationWrapper(RotationSpec rotation) {
        this.rotation = rotation;
    }
}
