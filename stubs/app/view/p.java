// Stand-in for a menu provider (androidx.core.view.MenuProvider, not in core 1.3.1).
package app.view;

public interface p {}
