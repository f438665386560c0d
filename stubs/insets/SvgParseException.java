// Stand-in for the window insets' implementation: whether the insets are consumed.
package insets;

public class SvgParseException {
    public boolean isConsumed;
}
