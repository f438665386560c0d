/*
 * Two grid orientation constants, HORIZONTAL and VERTICAL, in that order.
 */
package app.view.model;

public enum GridOrientation {
    HORIZONTAL,
    VERTICAL
}
