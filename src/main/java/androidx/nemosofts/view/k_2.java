package androidx.nemosofts.view;

import android.view.View;

import galdavio.shahjaleel.activity.NewsWebActivity;

/** An app click listener the obfuscator put under this package (kind 14: the news page's back arrow). */
public final class k_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public k_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 14) ((NewsWebActivity) target).onBackPressed();
    }
}
