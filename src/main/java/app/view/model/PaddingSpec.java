/*
 * Holds one Padding value as a SpecNode subtype, in a final field.
 */
package app.view.model;

public final class PaddingSpec extends SpecNode {
    public final Padding value;

    public PaddingSpec(Padding value) {
        this.value = value;
    }
}
