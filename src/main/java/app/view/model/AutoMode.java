/*
 * Two mode constants, NONE and AUTO; NONE has ordinal 0.
 */
package app.view.model;

public enum AutoMode {
    NONE,
    AUTO
}
