/*
 * Holds a SwitchSpec, named toggle, as an InteractionBase subtype, unchanged.
 */
package app.view.model;

public final class SwitchWrapper extends InteractionBase {
    public final SwitchSpec toggle;

    public SwitchWrapper(SwitchSpec toggle) {
        this.toggle = toggle;
    }
}
