/*
 * Two orientation constants, HORIZONTAL and VERTICAL, in that order.
 */
package app.view.model;

public enum Orientation {
    HORIZONTAL,
    VERTICAL
}
