/*
 * Holds one Click value as an Action subtype, in a final field.
 */
package app.view.model;

public final class ClickAction extends Action {
    public final Click value;

    public ClickAction(Click value) {
        this.value = value;
    }
}
