/*
 * Handles the two buttons of a dialog on the launcher screen. Action 0 retries by calling
 * startLoading. Any other action closes the launcher.
 */
package app.listeners;

import android.content.DialogInterface;

import galdavio.shahjaleel.activity.LauncherActivity;

public final class LauncherDialogListener implements DialogInterface.OnClickListener {

    public final int action;
    public final LauncherActivity activity;

    public LauncherDialogListener(LauncherActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int whichButton) {
        LauncherActivity activity = this.activity;
        switch (action) {
            case 0: {
                int i = LauncherActivity.NO_FLAG;
                // This restarts the launcher's loading sequence without recreating the activity.
                activity.startLoading();
                break;
            }
            default: {
                int i = LauncherActivity.NO_FLAG;
                activity.finish();
                break;
            }
        }
    }
}
