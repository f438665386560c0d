/*
 * Holds a WidgetSpec in a final field as an AdRequestHelper subtype.
 */
package app.view.model;

public final class WidgetWrapper extends AdRequestHelper {
    public final WidgetSpec widget;

    public WidgetWrapper(WidgetSpec widget) {
        this.widget = widget;
    }
}
