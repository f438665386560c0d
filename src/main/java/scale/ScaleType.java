/*
 * Four scaling modes: none, fit, fill and stretch.
 */
package scale;

public enum ScaleType {
    NO_SCALE,
    FIT,
    FILL,
    STRETCH
}
