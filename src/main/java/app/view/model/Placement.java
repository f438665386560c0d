/*
 * Nine placement constants: eight edges and corners clockwise from LEFT, then CENTER.
 */
package app.view.model;

public enum Placement {
    LEFT,
    TOP_LEFT,
    TOP,
    TOP_RIGHT,
    RIGHT,
    BOTTOM_RIGHT,
    BOTTOM,
    BOTTOM_LEFT,
    CENTER
}
