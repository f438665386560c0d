// Stand-in for the item data type that view action callbacks report (z4.ItemData); callers only pass it on.
package z4;

public class ItemData {}
