package app.listeners;

import android.content.res.ColorStateList;
import android.widget.RelativeLayout;

import p2.Palette;
import p2.PaletteCallback;
import p2.PaletteTarget;
import p2.Swatch;

/**
 * Both type branches run identical code, so type does not change the result.
 */
public final class TintPaletteListener implements PaletteCallback {

    public final int type;
    public final RelativeLayout layout;

    public TintPaletteListener(RelativeLayout relativeLayout, int i) {
        this.type = i;
        this.layout = relativeLayout;
    }

    @Override
    public final void d(Palette palette) {
        switch (type) {
            case 0:
                // A null palette or a missing swatch leaves the layout's current tint unchanged.
                if (palette != null) {
                    Swatch swatch = palette.a(PaletteTarget.e);
                    if (swatch != null) {
                        ColorStateList colorStateList = ColorStateList.valueOf(swatch.d);
                        this.layout.setBackgroundTintList(colorStateList);
                    }
                }
                break;
            default:
                if (palette != null) {
                    Swatch swatch1 = palette.a(PaletteTarget.e);
                    if (swatch1 != null) {
                        ColorStateList colorStateList1 = ColorStateList.valueOf(swatch1.d);
                        this.layout.setBackgroundTintList(colorStateList1);
                    }
                }
                break;
        }
    }
}
