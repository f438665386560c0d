/*
 * Holds one Appearance value as an Action subtype, in a final field.
 */
package app.view.model;

public final class AppearanceAction extends Action {
    public final Appearance value;

    public AppearanceAction(Appearance value) {
        this.value = value;
    }
}
