/*
 * Holds a NumberSpec, named tab, as a TabBase subtype, unchanged.
 */
package app.view.model;

public final class TabWrapper extends TabBase {
    public final NumberSpec tab;

    public TabWrapper(NumberSpec tab) {
        this.tab = tab;
    }
}
