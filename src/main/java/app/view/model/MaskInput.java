/*
 * Holds one Mask value as an Input subtype, in a final field.
 */
package app.view.model;

public final class MaskInput extends Input {
    public final Mask value;

    public MaskInput(Mask value) {
        this.value = value;
    }
}
