/*
 * Holds one Margin value as a SpecNode subtype, in a final field.
 */
package app.view.model;

public final class MarginSpec extends SpecNode {
    public final Margin value;

    public MarginSpec(Margin value) {
        this.value = value;
    }
}
