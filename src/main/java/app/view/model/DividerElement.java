/*
 * Holds one Divider value as an Element subtype, in a final field.
 */
package app.view.model;

public final class DividerElement extends Element {
    public final Divider value;

    public DividerElement(Divider value) {
        this.value = value;
    }
}
