/*
 * Holds a ToolbarSpec in a final field as an AdRequestHelper subtype.
 */
package app.view.model;

public final class ToolbarWrapper extends AdRequestHelper {
    public final ToolbarSpec toolbar;

    public ToolbarWrapper(ToolbarSpec toolbar) {
        this.toolbar = toolbar;
    }
}
