/*
 * Holds one Frequency value as an AdRequestHelper subtype, in a final field.
 */
package app.view.model;

public final class FrequencyRequest extends AdRequestHelper {
    public final Frequency value;

    public FrequencyRequest(Frequency value) {
        this.value = value;
    }
}
