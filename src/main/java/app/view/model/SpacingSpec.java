/*
 * Holds one Spacing value as a SpecNode subtype, in a final field.
 */
package app.view.model;

public final class SpacingSpec extends SpecNode {
    public final Spacing value;

    public SpacingSpec(Spacing value) {
        this.value = value;
    }
}
