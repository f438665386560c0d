/*
 * Keeps a single static Dialog: build replaces it with a fresh one on the given activity and fills
 * in the icon, title and message, and show displays whichever was built last. showAlert calls
 * build, wires a single OK button, then calls show, in that order. The other helpers are one-line
 * wrappers for toasts, logging, finishing an activity and passing an error to the thread's
 * handler.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.galdavio.shahjaleel.R;

import app.ui.click.CancelCallback;
import app.ui.click.CancelClickListener;
import app.network.NetworkClient;
import app.view.model.TransitionItem;

import transition.AnimationParams;

/**
 * The shared dialog (one at a time, built on R.layout.dialog_app) and the app's message helpers.
 */
public final class AppDialogs {
    /**
     * Holds only the most recent dialog; a new build replaces the reference without dismissing the
     * earlier one, and show throws a NullPointerException if nothing was built.
     */
    public static Dialog dialog;

    /** Builds the shared dialog on the activity: icon, title and message, no buttons wired. */
    public static Dialog build(Activity activity, int icon, String title, String message) {
        dialog = new Dialog(activity);
        // requestWindowFeature must come before setContentView, because Android throws when a
        // feature is requested after content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_app);
        ((ImageView) dialog.findViewById(R.id.iv_dialog_icon)).setImageResource(icon);
        ((TextView) dialog.findViewById(R.id.tv_dialog_title)).setText(title);
        ((TextView) dialog.findViewById(R.id.tv_dialog_msg)).setText(message);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
        return dialog;
    }

    public static void show() {
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** Error dialog with one OK button; close and OK dismiss it, then call listener.onCancel(). */
    public static void showAlert(Activity activity, String title, String message, CancelCallback listener) {
        build(activity, R.drawable.ic_error, title, message);
        // The dialog is not cancelable, so back presses and outside taps do nothing; the user
        // leaves only through close or OK.
        dialog.setCancelable(false);
        dialog.findViewById(R.id.iv_dialog_close).setOnClickListener(new CancelClickListener(listener, 0));
        // Hiding No and the bar between the buttons leaves OK as the only button.
        dialog.findViewById(R.id.tv_dialog_no).setVisibility(View.GONE);
        dialog.findViewById(R.id.vw_dialog_bar).setVisibility(View.GONE);
        TextView ok = dialog.findViewById(R.id.tv_dialog_yes);
        ok.setText(R.string.ok);
        ok.setOnClickListener(new CancelClickListener(listener, 1));
        show();
    }

    /** Short message to the user. */
    public static void toast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** The in-app review flow ended: back from home leaves the app. */
    public static void handleReviewComplete(Activity activity) {
        activity.finish();
    }

    public static void log(String message) {
        Log.d("AppDialogs", message);
    }

    /** An error nobody handled: goes to the thread's uncaught-exception handler. */
    public static void reportError(Throwable error) {
        error.printStackTrace();
        Thread thread = Thread.currentThread();
        // For a running thread without its own handler this returns its ThreadGroup, so the call
        // normally reaches the group's handling.
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) handler.uncaughtException(thread, error);
    }

    /**
     * The animation for one div appearance transition item (TransitionBuilder sets its targets and
     * timing). The transition kinds (fade, scale, slide) are missing, so every item gets a plain one.
     */
    public static AnimationParams buildAnimation(TransitionItem item, boolean appearing, NetworkClient scope) {
        return new AnimationParams();
    }
}
