/*
 * Holds one Field value as an Element subtype, in a final field.
 */
package app.view.model;

public final class FieldElement extends Element {
    public final Field value;

    public FieldElement(Field value) {
        this.value = value;
    }
}
