/*
 * Group variant holding a Row, hashed by Group as its hash plus 31.
 */
package app.view.model;

public final class RowGroup extends Group {
    public final Row value;

    public RowGroup(Row value) {
        this.value = value;
    }
}
