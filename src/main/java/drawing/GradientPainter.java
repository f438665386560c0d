/*
 * Holds the paints, the path and three shades of one base color. updateColors derives the shades
 * and gives the strongest to colorPaint, and the constructor runs it with black before the fill
 * paints exist. The static color arrays are shared by all instances. The position arrays fix the
 * stops at 0, 0.5 and 1, with the halo's first stop at 0 twice.
 */
package drawing;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class GradientPainter {
    public final Path path = new Path();

    public final Paint clearPaint; // transparent paint
    public final Paint colorPaint; // takes the strongest of the three shades
    public final Paint fillPaint; // dithered fill paint
    public final Paint outlinePaint; // copy of the fill paint

    public int alphaChannel;
    public int redChannel;
    public int blueChannel;
    public final static int[] shadowColors = new int[3];
    public final static float[] shadowPositions = new float[] {0.0f, 0.5f, 1.0f};
    public final static int[] haloColors = new int[4];
    public final static float[] haloPositions = new float[] {0.0f, 0.0f, 0.5f, 1.0f};

    public GradientPainter() {
        clearPaint = new Paint();
        colorPaint = new Paint();
        // colorPaint must already exist here, because updateColors sets its color.
        updateColors(Color.BLACK);

        clearPaint.setColor(Color.TRANSPARENT);

        fillPaint = new Paint(Paint.DITHER_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);

        // Copies the fill paint's dither flag and FILL style, so both paints start out the same.
        outlinePaint = new Paint(fillPaint);
    }

    // Derives three shades of the base color with alpha 68, 20 and 0
    public final void updateColors(int baseColor) {
        // Only the alpha byte changes: for black, 68 is 0x44, giving 0x44000000; 20 gives
        // 0x14000000 and 0 gives fully transparent black.
        alphaChannel = ColorUtils.setAlphaComponent(baseColor, 68);
        redChannel = ColorUtils.setAlphaComponent(baseColor, 20);
        blueChannel = ColorUtils.setAlphaComponent(baseColor, 0);
        colorPaint.setColor(alphaChannel);
    }
}
