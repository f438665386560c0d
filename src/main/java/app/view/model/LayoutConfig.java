/*
 * Holds one LayoutSettings value as an AppConfig subtype, in a final field.
 */
package app.view.model;

public final class LayoutConfig extends AppConfig {
    public final LayoutSettings value;

    public LayoutConfig(LayoutSettings value) {
        this.value = value;
    }
}
