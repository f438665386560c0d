/*
 * Holds an OpacitySpec in a final field as an AdRequestHelper subtype.
 */
package app.view.model;

public final class OpacityWrapper extends AdRequestHelper {
    public final OpacitySpec opacity;

    public OpacityWrapper(OpacitySpec opacity) {
        this.opacity = opacity;
    }
}
