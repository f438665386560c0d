/*
 * Holds a ListSpec in a final field as an AdRequestHelper subtype.
 */
package app.view.model;

public final class ListWrapper extends AdRequestHelper {
    public final ListSpec list;

    public ListWrapper(ListSpec list) {
        this.list = list;
    }
}
