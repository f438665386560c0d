// Stand-in for a display callback.
package b7;

import android.view.Display;

public interface b_2 {
    void e(Display display);
}
