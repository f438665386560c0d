/*
 * Holds a ZenvovelLoadListener, named width, as an ElementNode subtype, unchanged.
 */
package app.view.model;

public final class WidthWrapper extends ElementNode {
    public final ZenvovelLoadListener width;

    public WidthWrapper(ZenvovelLoadListener width) {
        this.width = width;
    }
}
