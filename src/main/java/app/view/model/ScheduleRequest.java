/*
 * Holds one Schedule value as an AdRequestHelper subtype, in a final field.
 */
package app.view.model;

public final class ScheduleRequest extends AdRequestHelper {
    public final Schedule value;

    public ScheduleRequest(Schedule value) {
        this.value = value;
    }
}
