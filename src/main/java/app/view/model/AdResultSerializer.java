/*
 * Holds one AdResult as an Effect subtype, in a final field.
 */
package app.view.model;

public final class AdResultSerializer extends Effect {
    public final AdResult value;

    public AdResultSerializer(AdResult value) {
        this.value = value;
    }
}
