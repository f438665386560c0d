// Stand-in for the package-private parts of appcompat's AppCompatDelegateImpl that ContextHelper's
// menu callback uses: its window (n) and checkCloseActionMenu (s); MultiDelegate's drawer-toggle
// delegate: its action bar (q), initWindowDecorActionBar (D) and getActionBarThemedContext (z).
package androidx.appcompat.app;

import android.content.Context;
import android.view.Window;
import androidx.appcompat.view.menu.MenuBuilder;

public class m0_2 {
    public Window n;
    public ActionBar q;

    public void D() {}

    public Context z() {
        return q != null ? q.getThemedContext() : n != null ? n.getContext() : null;
    }

    public void s(MenuBuilder menu) {
        Window.Callback cb = n == null ? null : n.getCallback();
        if (cb != null) cb.onPanelClosed(108, menu);
    }
}
