/*
 * Three merge mode constants: DEFAULT, MERGE and EXCLUDE, in that order.
 */
package app.view.model;

public enum MergeMode {
    DEFAULT,
    MERGE,
    EXCLUDE
}
