/*
 * Holds an ImageSpec in a final field as a ContentBase subtype.
 */
package app.view.model;

public final class ImageWrapper extends ContentBase {
    public final ImageSpec image;

    public ImageWrapper(ImageSpec image) {
        this.image = image;
    }
}
