/*
 * Receives the result of an asynchronous palette extraction and tints a RelativeLayout's
 * background with the palette's muted swatch color.
 */
package app.listeners;

import android.content.res.ColorStateList;
import android.widget.RelativeLayout;

import androidx.palette.graphics.Palette;
import androidx.palette.graphics.Target;

public final class TintPaletteListener implements Palette.PaletteAsyncListener {

    public final int type;
    public final RelativeLayout layout;

    public TintPaletteListener(RelativeLayout relativeLayout, int i) {
        this.type = i;
        this.layout = relativeLayout;
    }

    @Override
    public final void onGenerated(Palette palette) {
        // Both branches are identical, so the type passed by BlurLayoutCallback (0 or 1) makes no
        // visible difference.
        switch (type) {
            case 0:
                if (palette != null) {
                    Palette.Swatch swatch = palette.getSwatchForTarget(Target.MUTED);
                    // A null palette, or an image with no muted swatch, leaves the existing tint
                    // in place rather than clearing it.
                    if (swatch != null) {
                        // A single-color list, so every view state, such as pressed or disabled,
                        // gets the same tint.
                        ColorStateList colorStateList = ColorStateList.valueOf(swatch.getRgb());
                        this.layout.setBackgroundTintList(colorStateList);
                    }
                }
                break;
            default:
                if (palette != null) {
                    Palette.Swatch swatch1 = palette.getSwatchForTarget(Target.MUTED);
                    if (swatch1 != null) {
                        ColorStateList colorStateList1 = ColorStateList.valueOf(swatch1.getRgb());
                        this.layout.setBackgroundTintList(colorStateList1);
                    }
                }
                break;
        }
    }
}
