/*
 * Holds one Theme value as an AppConfig subtype, in a final field.
 */
package app.view.model;

public final class ThemeConfig extends AppConfig {
    public final Theme value;

    public ThemeConfig(Theme value) {
        this.value = value;
    }
}
