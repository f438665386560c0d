/*
 * Holds one Badge value as an Element subtype, in a final field.
 */
package app.view.model;

public final class BadgeElement extends Element {
    public final Badge value;

    public BadgeElement(Badge value) {
        this.value = value;
    }
}
