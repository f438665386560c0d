/*
 * Holds one ShowOptions value as an AdRequestHelper subtype, in a final field.
 */
package app.view.model;

public final class StartAppShowListener extends AdRequestHelper {
    public final ShowOptions value;

    public StartAppShowListener(ShowOptions value) {
        this.value = value;
    }
}
