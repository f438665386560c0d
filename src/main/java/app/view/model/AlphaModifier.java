/*
 * Holds one Alpha value as a ModifierNode subtype, in a final field.
 */
package app.view.model;

public final class AlphaModifier extends ModifierNode {
    public final Alpha value;

    public AlphaModifier(Alpha value) {
        this.value = value;
    }
}
