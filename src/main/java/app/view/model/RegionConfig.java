/*
 * Holds one Region value as an AppConfig subtype, in a final field.
 */
package app.view.model;

public final class RegionConfig extends AppConfig {
    public final Region value;

    public RegionConfig(Region value) {
        this.value = value;
    }
}
