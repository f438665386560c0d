/*
 * Holds one Picker value as an Element subtype, in a final field.
 */
package app.view.model;

public final class PickerElement extends Element {
    public final Picker value;

    public PickerElement(Picker value) {
        this.value = value;
    }
}
