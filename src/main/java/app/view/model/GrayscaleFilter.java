/*
 * Holds one Grayscale value as a Filter subtype, in a final field.
 */
package app.view.model;

public final class GrayscaleFilter extends Filter {
    public final Grayscale value;

    public GrayscaleFilter(Grayscale value) {
        this.value = value;
    }
}
