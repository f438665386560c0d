package app.view.model;

/**
 * Two wrap modes, no wrap and wrap, with no wrap first.
 */
public enum WrapMode {
    NO_WRAP,
    WRAP
}
