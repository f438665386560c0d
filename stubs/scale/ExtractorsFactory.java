// Stands in for the helper ScaledListPopupWindow builds around itself (missing); it keeps the popup.
package scale;

public final class ExtractorsFactory {
    public final ScaledListPopupWindow popup;

    public ExtractorsFactory(ScaledListPopupWindow popup) {
        this.popup = popup;
    }
}
