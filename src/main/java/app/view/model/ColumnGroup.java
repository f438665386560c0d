/*
 * Group variant holding a Column, hashed by Group as its hash plus 62.
 */
package app.view.model;

public final class ColumnGroup extends Group {
    public final Column value;

    public ColumnGroup(Column value) {
        this.value = value;
    }
}
