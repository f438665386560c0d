/*
 * Holds a TextStyle as the textStyle variant of DecorationNode, unchanged.
 */
package app.view.model;

public final class TextStyleWrapper extends DecorationNode {
    public final TextStyle textStyle;

    public TextStyleWrapper(TextStyle textStyle) {
        this.textStyle = textStyle;
    }
}
