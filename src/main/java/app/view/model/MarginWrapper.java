/*
 * Holds a MarginSpec in a final field as a BoxBase subtype.
 */
package app.view.model;

public final class MarginWrapper extends BoxBase {
    public final MarginSpec margin;

    public MarginWrapper(MarginSpec margin) {
        this.margin = margin;
    }
}
