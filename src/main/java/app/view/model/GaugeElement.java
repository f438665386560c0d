/*
 * Holds one Gauge value as an Element subtype, in a final field.
 */
package app.view.model;

public final class GaugeElement extends Element {
    public final Gauge value;

    public GaugeElement(Gauge value) {
        this.value = value;
    }
}
