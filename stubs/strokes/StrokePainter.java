// Stand-in for the page indicator's stroked-item painter (missing): fills with paint, then strokes
// with the stroke paint in payload.
package strokes;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import app.event.EventBus;
import app.indicator.shape.IndicatorStyle;
import app.indicator.shape.StrokedShape;
import painters.PainterBase;

public class StrokePainter extends PainterBase {
    public IndicatorStyle style;
    public Paint paint;
    public Paint payload;
    public RectF rect;

    public void drawItem(Canvas canvas, float x, float y, EventBus size, int color, float strokeWidth, int strokeColor) {
        rect.set(x - size.width() / 2f, y - size.height() / 2f, x + size.width() / 2f, y + size.height() / 2f);
        paint.setColor(color);
        canvas.drawRect(rect, paint);
        payload.setColor(strokeColor);
        payload.setStrokeWidth(strokeWidth);
        canvas.drawRect(rect, payload);
    }

    public void drawSelected(Canvas canvas, RectF rect) {
        paint.setColor(style.getSelectedShape().color());
        canvas.drawRect(rect, paint);
        if (style.getSelectedShape() instanceof StrokedShape) {
            payload.setColor(((StrokedShape) style.getSelectedShape()).getStrokeColor());
            payload.setStrokeWidth(((StrokedShape) style.getSelectedShape()).getStrokeWidth());
            canvas.drawRect(rect, payload);
        }
    }
}
