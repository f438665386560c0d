/*
 * Holds one Pattern value as a Fill subtype, in a final field.
 */
package app.view.model;

public final class PatternFill extends Fill {
    public final Pattern value;

    public PatternFill(Pattern value) {
        this.value = value;
    }
}
