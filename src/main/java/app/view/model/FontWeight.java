/*
 * Four font weight constants, declared LIGHT, MEDIUM, REGULAR, BOLD in that order.
 */
package app.view.model;

public enum FontWeight {
    LIGHT,
    MEDIUM,
    REGULAR,
    BOLD
}
