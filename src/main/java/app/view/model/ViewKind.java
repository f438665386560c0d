/*
 * Ten view kind constants, from NONE at ordinal 0 to AUTO last.
 */
package app.view.model;

public enum ViewKind {
    NONE,
    BUTTON,
    IMAGE,
    TEXT,
    EDIT_TEXT,
    HEADER,
    TAB_BAR,
    LIST,
    SELECT,
    AUTO
}
