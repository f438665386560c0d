// Stand-in for the internals of appcompat's Toolbar read by menu callbacks (not exposed by appcompat 1.2.0).
package te;

import android.view.MenuItem;
import androidx.appcompat.view.menu.MenuBuilder;

import java.util.concurrent.CopyOnWriteArrayList;

public class Toolbar {
    public ActionMenuView b;
    public MenuHost I;
    public MenuBuilder.Callback Q;
    public Object K;

    public static class MenuHost {
        public final CopyOnWriteArrayList<Object> b = new CopyOnWriteArrayList<>();

        public boolean a(MenuItem item) { return false; }
    }
}
