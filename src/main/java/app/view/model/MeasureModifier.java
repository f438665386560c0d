/*
 * Holds one Measure value as a ModifierNode subtype, in a final field.
 */
package app.view.model;

public final class MeasureModifier extends ModifierNode {
    public final Measure value;

    public MeasureModifier(Measure value) {
        this.value = value;
    }
}
