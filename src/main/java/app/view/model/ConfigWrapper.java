/*
 * Holds a ConfigSpec in a final field as an AdRequestHelper subtype.
 */
package app.view.model;

public final class ConfigWrapper extends AdRequestHelper {
    public final ConfigSpec config;

    public ConfigWrapper(ConfigSpec config) {
        this.config = config;
    }
}
