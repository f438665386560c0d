package app.view.model;

/**
 * Four update modes: none, data change, state change, any change.
 */
public enum UpdateMode {
    NONE,
    DATA_CHANGE,
    STATE_CHANGE,
    ANY_CHANGE
}
