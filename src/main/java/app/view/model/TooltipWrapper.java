/*
 * Holds a Timestamped value as the tooltip variant of DecorationNode.
 */
package app.view.model;

public final class TooltipWrapper extends DecorationNode {
    public final Timestamped tooltip;

    public TooltipWrapper(Timestamped tooltip) {
        this.tooltip = tooltip;
    }
}
