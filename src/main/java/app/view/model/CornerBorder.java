/*
 * Holds one Corner value as a Border subtype, in a final field.
 */
package app.view.model;

public final class CornerBorder extends Border {
    public final Corner value;

    public CornerBorder(Corner value) {
        this.value = value;
    }
}
