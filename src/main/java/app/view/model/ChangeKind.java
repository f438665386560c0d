package app.view.model;

/**
 * Three kinds of change: data, state and visibility, in order.
 */
public enum ChangeKind {
    DATA_CHANGE,
    STATE_CHANGE,
    VISIBILITY_CHANGE
}
