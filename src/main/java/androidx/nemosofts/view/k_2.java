/*
 * One click listener shared by two screens and chosen by kind; kinds other than 14 and 22 do
 * nothing.
 */
package androidx.nemosofts.view;

import android.view.View;

import app.audio.FavoriteSongsFragment;
import galdavio.shahjaleel.activity.NewsWebActivity;

/** An app click listener the obfuscator put under this package (kind 14: the news page's back arrow;
 * kind 22: Recently played's empty-view button, sign-in when signed out, else a reload). */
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
        if (kind == 22) {
            FavoriteSongsFragment fragment = (FavoriteSongsFragment) target;
            // For kind 22 target must be a FavoriteSongsFragment: when signed out the login opens,
            // when signed in the recent songs reload.
            if (!fragment.prefs.isLoggedIn()) fragment.dataLoader.openLogin();
            else fragment.loadRecentSongs();
        }
    }
}
