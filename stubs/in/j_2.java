// Stand-in for the div-layout view factory (in.j_2).
package in;

import android.view.View;

public interface j_2 {
    View a();
}
