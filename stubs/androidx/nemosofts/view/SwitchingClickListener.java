// Stand-in for the click listener the error badge gets: its host and kind.
package androidx.nemosofts.view;

import android.view.View;

public class SwitchingClickListener implements View.OnClickListener {
    public final Object host;
    public final int kind;

    public SwitchingClickListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
    }
}
