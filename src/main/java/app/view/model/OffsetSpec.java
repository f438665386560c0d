/*
 * Holds one Offset value as a SpecNode subtype, in a final field.
 */
package app.view.model;

public final class OffsetSpec extends SpecNode {
    public final Offset value;

    public OffsetSpec(Offset value) {
        this.value = value;
    }
}
