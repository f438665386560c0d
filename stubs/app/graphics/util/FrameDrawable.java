// Stand-in for the GIF frame drawable a WrappedDrawableState of kind 0 creates (Glide's
// GifDrawable(GifState) is package-private): it keeps its state and has no frames to draw.
package app.graphics.util;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

public class FrameDrawable extends Drawable {
    public final WrappedDrawableState state;

    public FrameDrawable(WrappedDrawableState state) {
        this.state = state;
    }

    public ConstantState getConstantState() { return state; }
    public void draw(Canvas canvas) {}
    /**
     * Alpha and colour filter are dropped here; Glide's GifDrawable applies both to its frame
     * paint.
     */
    public void setAlpha(int alpha) {}
    public void setColorFilter(ColorFilter filter) {}
    public int getOpacity() { return -3; }
}
