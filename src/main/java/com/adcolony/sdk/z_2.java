package com.adcolony.sdk;

import android.content.Context;
import android.util.TypedValue;

/**
 * The app's theme colours (an app helper the obfuscator put under this package), read from the
 * current theme: S background, T accent (the playing item's text), U highlight (the playing item's
 * row), V primary text.
 */
public final class z_2 {
    static int color(Context context, int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        return value.resourceId != 0 ? context.getResources().getColor(value.resourceId, context.getTheme()) : value.data;
    }

    public static int S(Context context) {
        return color(context, android.R.attr.colorBackground);
    }

    public static int T(Context context) {
        return color(context, androidx.appcompat.R.attr.colorAccent);
    }

    public static int U(Context context) {
        return color(context, androidx.appcompat.R.attr.colorControlHighlight);
    }

    public static int V(Context context) {
        return color(context, android.R.attr.textColorPrimary);
    }
}
