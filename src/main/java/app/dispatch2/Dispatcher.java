/*
 * onSuccess casts target to CommentActivity whatever kind holds, so the target must be that
 * activity; onFailure does nothing.
 */
package app.dispatch2;

import android.widget.Toast;

import com.galdavio.shahjaleel.R;

import galdavio.shahjaleel.activity.CommentActivity;

/** Holds the screen (target) a task or listener reports back to; kind tells the callers' uses apart. */
public final class Dispatcher implements app.ui.click.ResultCallback {
    public final Object target;
    public final int kind;

    public Dispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Kind 6: the rating dialog's answer on CommentActivity; the message shows and the ratings reload from page 1. */
    @Override
    public void onSuccess(String result, String status, String message, int rate, String rateText, String unused) {
        CommentActivity activity = (CommentActivity) target;
        Toast.makeText(activity, "1".equals(result) ? message : activity.getString(R.string.error_server_not_connected), Toast.LENGTH_SHORT).show();
        // Example: result "1" with status "0" shows the server message without reloading; result
        // "0" shows the not-connected text and skips the reload.
        if ("1".equals(result) && "1".equals(status)) {
            // The list is emptied and the page reset to 1 before loadComments runs with that
            // state.
            activity.comments.clear();
            activity.currentPage = 1;
            activity.loadComments();
        }
    }

    @Override
    public void onFailure(String status, String notice) {
    }
}
