package app.view.model;

/**
 * Holds a Labeled value as the background variant of DecorationNode.
 */
public final class BackgroundWrapper extends DecorationNode {
    public final Labeled background;

    public BackgroundWrapper(Labeled background) {
        this.background = background;
    }
}
