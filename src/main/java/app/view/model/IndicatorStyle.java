/*
 * Three indicator style constants: SCALE, WORM and SLIDER, in that order.
 */
package app.view.model;

public enum IndicatorStyle {
    SCALE,
    WORM,
    SLIDER
}
