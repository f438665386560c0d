// Stands in for the writer type memory.DiskCache.save takes (missing), and for the page indicator's
// plain-item painter (fills each item with paint in payload) and its list of laid-out items (payload).
package app.delegate;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import app.event.EventBus;
import app.indicator.shape.IndicatorStyle;
import painters.PainterBase;

public class ImageConfig extends PainterBase {
    public IndicatorStyle style;
    public Object payload;
    public RectF rect;

    public void drawItem(Canvas canvas, float x, float y, EventBus size, int color, float strokeWidth, int strokeColor) {
        rect.set(x - size.width() / 2f, y - size.height() / 2f, x + size.width() / 2f, y + size.height() / 2f);
        ((Paint) payload).setColor(color);
        canvas.drawRect(rect, (Paint) payload);
    }

    public void drawSelected(Canvas canvas, RectF rect) {
        ((Paint) payload).setColor(style.getSelectedShape().color());
        canvas.drawRect(rect, (Paint) payload);
    }
}
