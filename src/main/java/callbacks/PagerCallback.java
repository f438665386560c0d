/*
 * Picasso calls back once an image request ends, and onSuccess and onError both set the held
 * progress bar to GONE, so the spinner stops whether or not the cover arrived.
 */
package callbacks;

import android.view.View;
import android.widget.ProgressBar;

import com.squareup.picasso.Callback;

/** Cover-load callback of a player page: hides the page's spinner once the image loads or fails. */
public final class PagerCallback implements Callback {
    public final ProgressBar progressBar;
    public final int kind;

    public PagerCallback(ProgressBar progressBar, int kind) {
        this.progressBar = progressBar;
        this.kind = kind;
    }

    @Override
    public void onSuccess() { progressBar.setVisibility(View.GONE); }

    @Override
    public void onError(Exception e) { progressBar.setVisibility(View.GONE); }
}
