/*
 * Frame variant holding a Still, hashed by Frame as its hash plus 31.
 */
package app.view.model;

public final class StillFrame extends Frame {
    public final Still value;

    public StillFrame(Still value) {
        this.value = value;
    }
}
