/*
 * Holds a TableSpec in a final field as an AdRequestHelper subtype.
 */
package app.view.model;

public final class TableWrapper extends AdRequestHelper {
    public final TableSpec table;

    public TableWrapper(TableSpec table) {
        this.table = table;
    }
}
