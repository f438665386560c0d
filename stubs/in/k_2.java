// Stand-in for the div-layout view pool interface (in.k_2): register a factory per tag, obtain a view.
package in;

import android.view.View;

public interface k_2 {
    void g(String tag, j_2 factory, int capacity);

    View a(String tag);
}
