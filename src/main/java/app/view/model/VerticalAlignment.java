package app.view.model;

/**
 * Four vertical alignments: top, center, bottom and baseline, in order.
 */
public enum VerticalAlignment {
    TOP,
    CENTER,
    BOTTOM,
    BASELINE
}
