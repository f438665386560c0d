/*
 * Three alignment constants: START, CENTER and END, in that order.
 */
package app.view.model;

public enum Alignment {
    START,
    CENTER,
    END
}
