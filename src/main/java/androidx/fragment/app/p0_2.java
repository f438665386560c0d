/*
 * A back-press callback that always hands the press to WebActivity.goBackOrFinish, whatever kind
 * is.
 */
package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

import galdavio.shahjaleel.activity.WebActivity;

/** An app back-press callback the obfuscator put under this package (kind 1: the web screen steps back through its pages). */
public final class p0_2 extends OnBackPressedCallback {
    public final Object target;
    public final int kind;

    public p0_2(Object target, int kind) {
        // Starts disabled, so it receives presses only after setEnabled(true); target must be a
        // WebActivity.
        super(false);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        ((WebActivity) target).goBackOrFinish();
    }
}
