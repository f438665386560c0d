/*
 * Holds one RenderDefaults as an AppConfig subtype, in a final field.
 */
package app.view.model;

public final class DefaultsConfig extends AppConfig {
    public final RenderDefaults value;

    public DefaultsConfig(RenderDefaults renderDefaults) {
        this.value = renderDefaults;
    }
}
