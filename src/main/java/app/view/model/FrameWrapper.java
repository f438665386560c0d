/*
 * Holds a FrameSpec in a final field as a StyleBase subtype.
 */
package app.view.model;

public final class FrameWrapper extends StyleBase {
    public final FrameSpec frame;

    public FrameWrapper(FrameSpec frame) {
        this.frame = frame;
    }
}
