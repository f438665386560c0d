/*
 * Holds one Carousel value as an Element subtype, in a final field.
 */
package app.view.model;

public final class CarouselElement extends Element {
    public final Carousel value;

    public CarouselElement(Carousel value) {
        this.value = value;
    }
}
