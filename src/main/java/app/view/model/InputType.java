/*
 * Seven input kinds, from single-line text through password, in order.
 */
package app.view.model;

public enum InputType {
    SINGLE_LINE_TEXT,
    MULTI_LINE_TEXT,
    PHONE,
    NUMBER,
    EMAIL,
    URI,
    PASSWORD
}
