// Stand-in for the internals of appcompat's ActionMenuView read by menu callbacks (not exposed by appcompat 1.2.0).
package te;

import androidx.appcompat.view.menu.MenuBuilder;

public class ActionMenuView {
    public MenuBuilder.Callback x;
    public Object C;
    public Presenter v;

    public interface Presenter {
        boolean m();
    }
}
