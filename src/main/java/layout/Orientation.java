/*
 * Two layout directions, used by LayoutParams for its orientation.
 */
package layout;

public enum Orientation {
    HORIZONTAL,
    VERTICAL
}
