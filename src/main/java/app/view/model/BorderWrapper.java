/*
 * Holds a BorderSpec in a final field as a StyleBase subtype.
 */
package app.view.model;

public final class BorderWrapper extends StyleBase {
    public final BorderSpec border;

    public BorderWrapper(BorderSpec border) {
        this.border = border;
    }
}
