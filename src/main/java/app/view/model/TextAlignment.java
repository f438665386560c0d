package app.view.model;

/**
 * Five text alignments: left, center, right, start and end.
 */
public enum TextAlignment {
    LEFT,
    CENTER,
    RIGHT,
    START,
    END
}
