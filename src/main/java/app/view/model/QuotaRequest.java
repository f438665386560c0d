/*
 * Holds one Quota value as an AdRequestHelper subtype, in a final field.
 */
package app.view.model;

public final class QuotaRequest extends AdRequestHelper {
    public final Quota value;

    public QuotaRequest(Quota value) {
        this.value = value;
    }
}
