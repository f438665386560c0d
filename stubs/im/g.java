// Stand-in for the div-layout view interface (im.g) that draws its own border shadow.
package im;

import android.view.View;

public interface g {
    void h(View view, app.view.model.b3_2 border, tn.h_2 resolver);
}
