/*
 * Holds a CanvasSpec in a final field as an AdRequestHelper subtype.
 */
package app.view.model;

public final class CanvasWrapper extends AdRequestHelper {
    public final CanvasSpec canvas;

    public CanvasWrapper(CanvasSpec canvas) {
        this.canvas = canvas;
    }
}
