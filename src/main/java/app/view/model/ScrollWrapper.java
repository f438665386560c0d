/*
 * Holds a ScrollSpec in a final field as an InteractionBase subtype.
 */
package app.view.model;

public final class ScrollWrapper extends InteractionBase {
    public final ScrollSpec scroll;

    public ScrollWrapper(ScrollSpec scroll) {
        this.scroll = scroll;
    }
}
