// Stand-in for the page indicator's item painter (missing): draws one item and the selection mark.
package painters;

import android.graphics.Canvas;
import android.graphics.RectF;

import app.event.EventBus;

public abstract class PainterBase {
    public abstract void drawItem(Canvas canvas, float x, float y, EventBus size, int color, float strokeWidth, int strokeColor);

    public abstract void drawSelected(Canvas canvas, RectF rect);
}
