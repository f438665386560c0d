/*
 * Two link target constants, SELF and BLANK, with SELF at ordinal 0.
 */
package app.view.model;

public enum LinkTarget {
    SELF,
    BLANK
}
