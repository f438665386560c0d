/*
 * Frame variant holding a Motion, hashed by Frame as its hash plus 62.
 */
package app.view.model;

public final class MotionFrame extends Frame {
    public final Motion value;

    public MotionFrame(Motion value) {
        this.value = value;
    }
}
