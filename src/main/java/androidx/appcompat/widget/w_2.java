/*
 * Shows a five-star rating dialog for one item and, on OK, sends the chosen stars to the server as
 * a post_rating request through ContentListTask. The result goes to a ResultCallback built with
 * this object, and n closes both the rating dialog and the progress dialog.
 */
package androidx.appcompat.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.widget.RatingBar;

import app.database.AdapterClickListener;
import app.listeners.ResultCallback;
import app.prefs.DispatchHolder;
import app.remote.ContentListTask;

/**
 * The song rating dialog: w(id, title, url) asks for 1-5 stars and posts them ("post_rating");
 * g is its progress dialog, h the listener told the result (an app.ui.click.ResultCallback), n() closes it.
 */
public final class w_2 {
    public final Activity activity;
    public final Object h;
    public final ProgressDialog g;
    public AlertDialog dialog;

    public w_2(Activity activity, Object listener) {
        this.activity = activity;
        this.h = listener;
        this.g = new ProgressDialog(activity);
    }

    public final void w(String id, String title, String url) {
        RatingBar ratingBar = new RatingBar(activity);
        ratingBar.setNumStars(5);
        // Whole steps keep the value integral; the cast below turns 4.0 into "4", and with no star
        // chosen "0" is sent.
        ratingBar.setStepSize(1);
        dialog = new AlertDialog.Builder(activity).setTitle(title).setView(ratingBar).setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    String rate = String.valueOf((int) ratingBar.getRating());
                    AdapterClickListener helper = new AdapterClickListener(activity);
                    // The item id and the rating fill their slots in the request, with the user id
                    // from DispatchHolder and page 0.
                    new ContentListTask(new ResultCallback(rate, 1, "", this), helper.buildRequest("post_rating", 0, id, "", "", rate,
                            new DispatchHolder(activity).getUid(), "", "", "", "", "", "", "", null)).execute();
                }).show();
    }

    public final void n() {
        if (g.isShowing()) g.dismiss();
        // dialog stays null until w has run, hence the check.
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
