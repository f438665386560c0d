/*
 * Holds a ButtonSpec as the ContainerNode variant whose hash adds 31.
 */
package app.view.model;

public final class ButtonNode extends ContainerNode {
    public final ButtonSpec button;

    public ButtonNode(ButtonSpec button) {
        this.button = button;
    }
}
