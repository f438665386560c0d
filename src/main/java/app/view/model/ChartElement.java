/*
 * Holds one Chart value as an Element subtype, in a final field.
 */
package app.view.model;

public final class ChartElement extends Element {
    public final Chart value;

    public ChartElement(Chart value) {
        this.value = value;
    }
}
