/*
 * Holds one Panel value as an Element subtype, in a final field.
 */
package app.view.model;

public final class PanelElement extends Element {
    public final Panel value;

    public PanelElement(Panel value) {
        this.value = value;
    }
}
