// Stand-in for the old Android support library (not served), which SlidingUpPanel 3.4.0 calls: the framework's MotionEvent.
package android.support.v4.view;

import android.view.MotionEvent;

public final class MotionEventCompat {
    public static int getActionMasked(MotionEvent event) { return event.getActionMasked(); }
    public static int getActionIndex(MotionEvent event) { return event.getActionIndex(); }
    public static int findPointerIndex(MotionEvent event, int pointerId) { return event.findPointerIndex(pointerId); }
    public static int getPointerId(MotionEvent event, int index) { return event.getPointerId(index); }
    public static int getPointerCount(MotionEvent event) { return event.getPointerCount(); }
    public static float getX(MotionEvent event, int index) { return event.getX(index); }
    public static float getY(MotionEvent event, int index) { return event.getY(index); }
}
