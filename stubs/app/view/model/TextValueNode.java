// Stand-in for the div-layout model's Node case TextValueNode (missing), holding one TextSpec like its siblings.
package app.view.model;

public final class TextValueNode extends Node {
    public final TextSpec value;

    public TextValueNode(TextSpec value) {
        this.value = value;
    }
}
