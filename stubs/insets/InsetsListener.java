// Stand-in for the window-insets listener.
package insets;

public interface InsetsListener {
    InsetsSnapshot onApplyWindowInsets(android.view.View view, InsetsSnapshot insets);
}
