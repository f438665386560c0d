/*
 * Callback that reports whether it is enabled and is told when views are added or removed.
 */
package scale;

import android.view.View;

public interface ViewCallback {
    boolean isEnabled();
    void onViewAdded(View view);
    void onViewRemoved(View view);
}
