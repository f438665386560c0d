/*
 * Holds one StartAppLoadListener as an Action subtype, stored in a final field.
 */
package app.view.model;

public final class LoadAction extends Action {
    public final StartAppLoadListener value;

    public LoadAction(StartAppLoadListener startAppLoadListener) {
        this.value = startAppLoadListener;
    }
}
