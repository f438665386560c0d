// Stand-in for an own item record (app.item.IdentifiedItem, missing): only its id is read.
package app.item;

public class IdentifiedItem {
    public String id;
}
