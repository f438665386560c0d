/*
 * Starts palette extraction from a loaded bitmap, so that a TintPaletteListener can tint the
 * layout's background with the image's muted color.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.widget.RelativeLayout;

import androidx.palette.graphics.Palette;
import pj.BitmapLoadCallback;

public final class BlurLayoutCallback implements BitmapLoadCallback {

    public final int type;
    public final RelativeLayout layout;

    public BlurLayoutCallback(RelativeLayout relativeLayout, int i) {
        this.type = i;
        this.layout = relativeLayout;
    }

    @Override
    public final void onLoadFailed() {
        // Load failures are ignored for every type, and the layout keeps its current tint.
        switch (type) {
            case 0:
            default:
                break;
        }
    }

    @Override
    public final void onBitmapLoaded(Bitmap image) {
        // Type 0 passes mode 0 to TintPaletteListener and every other type passes mode 1. Both
        // modes tint the same way there.
        switch (type) {
            case 0:
                try {
                    Palette.Builder paletteGenerator = new Palette.Builder(image);
                    TintPaletteListener tintPaletteListener = new TintPaletteListener(layout, 0);
                    // generate returns at once and delivers onGenerated later on the main thread,
                    // so only errors thrown while setting up are caught here.
                    paletteGenerator.generate(tintPaletteListener);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:TintPaletteListener tintPaletteListener2;
                try {
                    Palette.Builder paletteGenerator2 = new Palette.Builder(image);
                    tintPaletteListener2 = new TintPaletteListener(layout, 1);
                    paletteGenerator2.generate(tintPaletteListener2);

                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }
}
