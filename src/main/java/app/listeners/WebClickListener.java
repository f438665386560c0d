/*
 * Handles the two buttons of the web screen. Action 0 goes back in history or closes the screen.
 * Any other action loads the content again.
 */
package app.listeners;

import android.view.View;

import galdavio.shahjaleel.activity.WebActivity;

public final class WebClickListener implements View.OnClickListener {

    public final int action;
    public final WebActivity activity;

    public WebClickListener(WebActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        WebActivity activity = this.activity;
        switch (action) {
            case 0: {
                int i = WebActivity.NO_VALUE;
                // Whether this steps back or finishes depends on WebActivity's own history check.
                activity.goBackOrFinish();
                break;
            }
            default: {
                int i = WebActivity.NO_VALUE;
                // This is also the path used to retry a load.
                activity.loadWebContent();
                break;
            }
        }
    }
}
