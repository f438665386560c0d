/*
 * Wraps the private settings file with one shared editor: login strings are encrypted on write
 * through contextHelper and decrypted on read, while flags and numbers are stored plain. Writes
 * use apply, which updates memory at once and saves to disk in the background.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.callback.ContextHelper;

import util.CategoryLists;

/**
 * The app's settings file "setting_app". Callers read and write most keys directly through
 * sharedPreferences and editor; the signed-in user's strings are stored encrypted by contextHelper.
 */
public final class DispatchHolder {
    public final ContextHelper contextHelper;
    public final SharedPreferences sharedPreferences;
    public final SharedPreferences.Editor editor;

    public DispatchHolder(Context context) {
        contextHelper = new ContextHelper(context);
        sharedPreferences = context.getSharedPreferences("setting_app", Context.MODE_PRIVATE);
        // One editor is created here and reused by every writer, so pending puts from different
        // callers share it until apply runs.
        editor = sharedPreferences.edit();
    }

    public final void storeLoginDetails(String uid, String name, String mobile, String email, String gender, String image,
                                        String authId, boolean rem, String pass, String loginType) {
        editor.putString("uid", contextHelper.encrypt(uid));
        editor.putString("name", contextHelper.encrypt(name));
        editor.putString("mobile", contextHelper.encrypt(mobile));
        editor.putString("email", contextHelper.encrypt(email));
        editor.putString("gender", contextHelper.encrypt(gender));
        editor.putString("image", contextHelper.encrypt(image));
        editor.putString("auth_id", contextHelper.encrypt(authId));
        // rem is the one login value kept as a plain boolean.
        editor.putBoolean("rem", rem);
        editor.putString("pass", contextHelper.encrypt(pass));
        editor.putString("loginType", contextHelper.encrypt(loginType));
        editor.apply();
    }

    public final String getUid() {
        return contextHelper.decrypt(sharedPreferences.getString("uid", ""));
    }

    public final String getEmail() {
        return contextHelper.decrypt(sharedPreferences.getString("email", ""));
    }

    public final boolean isLoggedIn() {
        // The islogged flag is a separate key; storeLoginDetails leaves it unchanged.
        return sharedPreferences.getBoolean("islogged", false);
    }

    // The now-playing layout, saved as its index into CategoryLists.values(7).
    public final int getPlayingScreenId() {
        // The saved index must lie within the array's bounds; with nothing saved, index 0 returns
        // the first entry.
        return CategoryLists.values(7)[sharedPreferences.getInt("playing_screen_id", 0)];
    }
}
