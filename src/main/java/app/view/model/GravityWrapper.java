/*
 * Holds a GravityValue in a final field as an AdRequestHelper subtype.
 */
package app.view.model;

public final class GravityWrapper extends AdRequestHelper {
    public final GravityValue gravity;

    public GravityWrapper(GravityValue gravity) {
        this.gravity = gravity;
    }
}
