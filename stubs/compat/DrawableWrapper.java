// Stand-in for a support library's drawable wrapper (obfuscated, missing): it draws through its
// delegate, and callback passes the delegate's invalidations on to the wrapper's own host.
package compat;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class DrawableWrapper extends Drawable {
    public Drawable delegate;
    public final Drawable.Callback callback = new Drawable.Callback() {
        public void invalidateDrawable(Drawable d) { invalidateSelf(); }
        public void scheduleDrawable(Drawable d, Runnable what, long when) { scheduleSelf(what, when); }
        public void unscheduleDrawable(Drawable d, Runnable what) { unscheduleSelf(what); }
    };

    public DrawableWrapper(Drawable delegate) {
        this.delegate = delegate;
    }

    public void draw(Canvas canvas) { if (delegate != null) delegate.draw(canvas); }
    public void setAlpha(int alpha) { if (delegate != null) delegate.setAlpha(alpha); }
    public void setColorFilter(ColorFilter filter) { if (delegate != null) delegate.setColorFilter(filter); }
    public int getOpacity() { return delegate == null ? -2 : delegate.getOpacity(); }
    protected void onBoundsChange(Rect bounds) { if (delegate != null) delegate.setBounds(bounds); }
}
