/*
 * Holds an ExtractorInput, named height, as an ElementNode subtype, unchanged.
 */
package app.view.model;

public final class HeightWrapper extends ElementNode {
    public final ExtractorInput height;

    public HeightWrapper(ExtractorInput height) {
        this.height = height;
    }
}
