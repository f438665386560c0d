/*
 * Holds a ReferenceTarget in a final field as a ReferenceBase subtype.
 */
package app.view.model;

public final class ReferenceWrapper extends ReferenceBase {
    public final ReferenceTarget reference;

    public ReferenceWrapper(ReferenceTarget reference) {
        this.reference = reference;
    }
}
