/*
 * Holds one MediaSpec as an AdRequestHelper subtype, in a final field.
 */
package app.view.model;

public final class ExtractorsFactory extends AdRequestHelper {
    public final MediaSpec value;

    public ExtractorsFactory(MediaSpec value) {
        this.value = value;
    }
}
