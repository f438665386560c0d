/*
 * Holds one Tint value as a Filter subtype, in a final field.
 */
package app.view.model;

public final class TintFilter extends Filter {
    public final Tint value;

    public TintFilter(Tint value) {
        this.value = value;
    }
}
