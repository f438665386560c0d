/*
 * Immutable pair linking a drawer menu id to a bottom bar position.
 */
package navigation;

/** A drawer entry: the menu item to check and the bottom-bar position to show. */
public final class NavItem {
    public final int menuId, position;

    public NavItem(int menuId, int position) {
        this.menuId = menuId;
        this.position = position;
    }
}
