// Stand-in for the JSON format's options builder (app.json.format.JsonOptions, missing): only the flag the configurator sets.
package app.json.format;

public class JsonOptions {
    public boolean enabled;
}
