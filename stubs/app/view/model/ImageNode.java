// Stand-in for the div-layout model's Node case ImageNode (missing), holding one ImageSpec like its siblings.
package app.view.model;

public final class ImageNode extends Node {
    public final ImageSpec value;

    public ImageNode(ImageSpec value) {
        this.value = value;
    }
}
