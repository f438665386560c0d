/*
 * Collects the inputs for memory sizing: the activity manager, the display metrics passed with 17
 * into a PagerCallback, and a multiplier chosen by API level.
 */
package memory;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import pager.PagerCallback;

public final class MemorySizeCalculator {
    /**
     * Set once when the class loads: 4 below API 26 and 1 otherwise. On API 30, for example,
     * memoryMultiplier starts at 1.0.
     */
    public static final int BYTES_PER_PIXEL = Build.VERSION.SDK_INT < 26 ? 4 : 1;
    public final ActivityManager activityManager;
    public final Context context;
    public final PagerCallback displayMetrics;
    public float memoryMultiplier;

    public MemorySizeCalculator(Context context) {
        this.memoryMultiplier = (float) BYTES_PER_PIXEL;
        this.context = context;
        this.activityManager = (ActivityManager) context.getSystemService("activity");
        this.displayMetrics = new PagerCallback(context.getResources().getDisplayMetrics(), 17);
        // Low-RAM devices on API 26+ get no multiplier at all.
        if (Build.VERSION.SDK_INT >= 26 && this.activityManager.isLowRamDevice()) {
            this.memoryMultiplier = 0.0f;
        }
    }
}
