// Stand-in for the dp-to-pixel helper androidx.work.o_2 calls.
package rr;

import android.util.DisplayMetrics;

public final class EventBus {
    public static int dpToPx(int dp, DisplayMetrics metrics) {
        return Math.round(dp * metrics.density);
    }
}
