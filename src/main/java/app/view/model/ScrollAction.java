/*
 * Holds one Scroll value as an Action subtype, in a final field.
 */
package app.view.model;

public final class ScrollAction extends Action {
    public final Scroll value;

    public ScrollAction(Scroll value) {
        this.value = value;
    }
}
