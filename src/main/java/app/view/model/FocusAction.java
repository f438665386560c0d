/*
 * Holds one Focus value as an Action subtype, in a final field.
 */
package app.view.model;

public final class FocusAction extends Action {
    public final Focus value;

    public FocusAction(Focus value) {
        this.value = value;
    }
}
