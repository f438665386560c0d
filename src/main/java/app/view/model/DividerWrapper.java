package app.view.model;

/**
 * Holds an AppFilter, named divider, as a DepthValue subtype, unchanged.
 */
public final class DividerWrapper extends DepthValue {
    public final AppFilter divider;

    public DividerWrapper(AppFilter divider) {
        this.divider = divider;
    }
}
