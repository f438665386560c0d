package app.view.model;

/**
 * Two selection modes: none, or a single selected item.
 */
public enum SelectionMode {
    NONE,
    SINGLE
}
