/*
 * Holds one Banner value as an Element subtype, in a final field.
 */
package app.view.model;

public final class BannerElement extends Element {
    public final Banner value;

    public BannerElement(Banner value) {
        this.value = value;
    }
}
