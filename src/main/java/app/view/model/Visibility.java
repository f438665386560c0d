/*
 * Three visibility constants: VISIBLE, INVISIBLE and GONE, in that order.
 */
package app.view.model;

public enum Visibility {
    VISIBLE,
    INVISIBLE,
    GONE
}
