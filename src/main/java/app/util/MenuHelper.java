// The app's options-menu helper (missing; also named MenuUtils, MenuCompat): inflates a menu and
// returns the item's action view (the search box).
package app.util;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

public final class MenuHelper {
    /**
     * Inflates into menu, then looks itemId up in target; findItem returns null when target has no
     * such item.
     */
    public static MenuItem inflateMenu(Menu menu, MenuInflater inflater, int menuRes, Menu target, int itemId) {
        inflater.inflate(menuRes, menu);
        return target.findItem(itemId);
    }

    public static View findActionView(MenuItem item, int flags, Menu menu, int itemId) {
        // Returns the item's action view, or null when none is set.
        return item.getActionView();
    }
}
