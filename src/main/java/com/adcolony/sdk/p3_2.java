package com.adcolony.sdk;

import android.app.Dialog;

/**
 * An app helper the obfuscator put under this package: a screen (f) with its dialog (g_3);
 * r() dismisses the dialog.
 */
public final class p3_2 {
    public final Object f, g_3;

    public p3_2(Object f, Object g_3) {
        this.f = f;
        this.g_3 = g_3;
    }

    public void r() {
        ((Dialog) g_3).dismiss();
    }
}
