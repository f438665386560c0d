// Stand-in for the window insets: top inset and the consumable implementation.
package insets;

public class InsetsSnapshot {
    public int topInset;
    public SvgParseException impl;
}
