// Stand-in for the old Android support library (not served), which SlidingUpPanel 3.4.0 calls: the framework's View.
package android.support.v4.view;

import android.view.View;

public final class ViewCompat {
    public static boolean canScrollHorizontally(View view, int direction) { return view.canScrollHorizontally(direction); }
    public static boolean canScrollVertically(View view, int direction) { return view.canScrollVertically(direction); }
    public static void postInvalidateOnAnimation(View view) { view.postInvalidateOnAnimation(); }
    public static void setTranslationY(View view, float value) { view.setTranslationY(value); }
}
