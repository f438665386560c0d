/*
 * Holds a SizeSpec in a final field as a ContentBase subtype.
 */
package app.view.model;

public final class SizeWrapper extends ContentBase {
    public final SizeSpec size;

    public SizeWrapper(SizeSpec size) {
        this.size = size;
    }
}
