package app.view.model;

/**
 * Two orientations, vertical and horizontal, with vertical listed first.
 */
public enum Orientation2 {
    VERTICAL,
    HORIZONTAL
}
