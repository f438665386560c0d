package app.view.model;

/**
 * Six blend mode constants, from SOURCE_IN through SCREEN, in order.
 */
public enum BlendMode {
    SOURCE_IN,
    SOURCE_ATOP,
    DARKEN,
    LIGHTEN,
    MULTIPLY,
    SCREEN
}
