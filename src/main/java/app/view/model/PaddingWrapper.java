/*
 * Holds a PaddingSpec in a final field as a DimensionBase subtype.
 */
package app.view.model;

public final class PaddingWrapper extends DimensionBase {
    public final PaddingSpec padding;

    public PaddingWrapper(PaddingSpec padding) {
        this.padding = padding;
    }
}
