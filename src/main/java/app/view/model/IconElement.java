/*
 * Holds one Icon value as an Element subtype, in a final field.
 */
package app.view.model;

public final class IconElement extends Element {
    public final Icon value;

    public IconElement(Icon value) {
        this.value = value;
    }
}
