/*
 * Holds one Anchor value as a SpecNode subtype, in a final field.
 */
package app.view.model;

public final class AnchorSpec extends SpecNode {
    public final Anchor value;

    public AnchorSpec(Anchor value) {
        this.value = value;
    }
}
