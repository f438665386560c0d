/*
 * Holds one Swipe value as an Action subtype, in a final field.
 */
package app.view.model;

public final class SwipeAction extends Action {
    public final Swipe value;

    public SwipeAction(Swipe value) {
        this.value = value;
    }
}
