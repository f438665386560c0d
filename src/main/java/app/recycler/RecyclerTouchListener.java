/*
 * Item-touch listener that feeds each touch to a gesture detector and reports a completed single
 * tap on a row to the callback by adapter position.
 */
package app.recycler;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Turns a tap on a list row into callback.onItemClick(the row's adapter position). */
public final class RecyclerTouchListener extends RecyclerView.SimpleOnItemTouchListener {
    public final SelectionCallback callback;
    public final GestureDetector detector;

    public RecyclerTouchListener(Context context, SelectionCallback callback) {
        this.callback = callback;
        this.detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true here makes detector.onTouchEvent return true for the up event of
                // a single tap, which is what triggers the callback.
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        if (child != null && detector.onTouchEvent(e) && rv.getChildAdapterPosition(child) != RecyclerView.NO_POSITION) {
            callback.onItemClick(rv.getChildAdapterPosition(child));
        }
        // Always false, so the list never takes over the touch and rows still get their own
        // events.
        return false;
    }
}
