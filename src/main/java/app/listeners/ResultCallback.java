/*
 * A single callback serves two kinds of host, chosen when it is built. Type 0 expects a
 * LauncherActivity and handles the login result. Other types expect a w_2 host and forward a
 * generic result. onStart shows the matching progress UI. The session key and secret given to the
 * constructor travel with each result: they are stored with the login or passed to the forwarded
 * callback.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.view.View;

import app.callback.ContextHelper;
import app.interfaces.LoginCallback;
import app.interfaces.ResultHandler;

import galdavio.shahjaleel.activity.LauncherActivity;

public final class ResultCallback implements LoginCallback, ResultHandler {

    public final int type;
    public final Object activity;
    public final String sessionKey;
    public final String sessionSecret;

    public ResultCallback(
            String sessionKey,
            int type,
            String sessionSecret,
            Object activity) {
        this.type = type;
        this.activity = activity;
        this.sessionKey = sessionKey;
        this.sessionSecret = sessionSecret;
    }

    @Override
    public void onLoginResult(String status, String message, String response, String id, String name, String email, String password, String image) {
        // The host is cast to LauncherActivity, so this method must only be used with a type 0
        // instance.
        LauncherActivity activity = (LauncherActivity) this.activity;
        activity.progressBar.setVisibility(View.GONE);
        // A login counts only when status is "1" and message is not "-1". Only then are the
        // details stored. They include the "rem" flag, the decrypted saved "pass" value, and the
        // session key and secret.
        if (status.equals("1") && !message.equals("-1")) {
            activity.sessionManager.storeLoginDetails(
                    id, name, password, activity.sessionManager.getEmail(), email, image, sessionKey,
                    ((SharedPreferences) activity.sessionManager.sharedPreferences).getBoolean("rem", false),
                    ((ContextHelper) activity.sessionManager.contextHelper).decrypt(
                            ((SharedPreferences) activity.sessionManager.sharedPreferences).getString("pass", "")
                    ), sessionSecret
            );
            SharedPreferences.Editor editor = (SharedPreferences.Editor) activity.sessionManager.editor;
            editor.putBoolean("islogged", true);
            editor.apply();
        }
        // This runs whether or not the login succeeded, so the launcher always moves on after its
        // delay.
        activity.navigateAfterDelay();
    }

    @Override
    public void onResult(String success, String status, String message, int clickType) {
        androidx.appcompat.widget.w_2 callback = (androidx.appcompat.widget.w_2) this.activity;
        ((app.ui.click.ResultCallback) callback.h).onSuccess(success, status, message, clickType, this.sessionKey, this.sessionSecret);
        callback.n();
    }

    @Override
    public final void onStart() {
        switch (type) {
            case 0: {
                ((LauncherActivity) activity).progressBar.setVisibility(View.VISIBLE);
                break;
            }
            default: {
                androidx.appcompat.widget.w_2 callback = (androidx.appcompat.widget.w_2) activity;
                ((ProgressDialog) callback.g).show();
                break;
            }
        }
    }
}
