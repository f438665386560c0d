// Stand-in for fragment's menu provider of a FragmentManager.
package androidx.fragment.app;

import android.view.Menu;

public class q0_2 implements app.view.p {
    public Host a;

    public interface Host {
        void s(Menu menu);
    }
}
