/*
 * Holds a TextSpec as the PairNode variant whose hash adds 62.
 */
package app.view.model;

public final class TextNode extends PairNode {
    public final TextSpec text;

    public TextNode(TextSpec text) {
        this.text = text;
    }
}
