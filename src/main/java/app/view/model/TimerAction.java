/*
 * Holds one Timer value as an Action subtype, in a final field.
 */
package app.view.model;

public final class TimerAction extends Action {
    public final Timer value;

    public TimerAction(Timer value) {
        this.value = value;
    }
}
