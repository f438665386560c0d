// Stand-in for appcompat's ToolbarActionBar internals: its decor toolbar and window callback.
package androidx.appcompat.app;

import android.view.Window;
import androidx.appcompat.widget.Toolbar;

public class v0_2 {
    public Decor a_5;
    public Window.Callback b;

    public static class Decor {
        public Toolbar a;
    }
}
