/*
 * Handles both buttons on the forgot-password screen. Action 0 closes the screen. Any other action
 * checks the email field and network state, then sends a "forgot_pass" request on a background
 * task. The reply goes to a handler bound to the activity.
 */
package app.listeners;

import android.view.View;

import app.remote.ResultTask;

import galdavio.shahjaleel.activity.ForgotPasswordActivity;

import com.galdavio.shahjaleel.R;

public final class ForgotPasswordClickListener implements View.OnClickListener {

    public final int action;
    public final ForgotPasswordActivity activity;

    public ForgotPasswordClickListener(ForgotPasswordActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ForgotPasswordActivity activity = this.activity;
        switch (action) {
            case 0: {
                int i = ForgotPasswordActivity.NO_FLAG;
                activity.finish();
                break;
            }
            default: {
                // The emptiness check trims whitespace, but the request below is sent the
                // untrimmed field text. Checks run in order: first the email, then connectivity.
                // Each failure shows its own toast, and nothing is sent.
                if (!activity.emailField.getText().toString().trim().isEmpty()) {
                    if (activity.apiManager.isNetworkAvailable()) {
                        // Only the request name and the email slot carry values. All other
                        // parameters are blank, zero or null.
                        ResultTask postTask = new ResultTask(
                                new com.facebook.ads.a_2(activity, 5),
                                activity.apiManager.buildRequest(
                                        "forgot_pass",
                                        0, "", "",
                                        "",
                                        "", "", "",
                                        activity.emailField.getText().toString(),
                                        "", "", "","","",null),
                                1
                        );
                        postTask.execute(new String[0]);
                    } else {
                        app.dialogs.AppDialogs.toast(activity, activity.getString(R.string.error_internet_not_connected));
                    }
                } else {
                    app.dialogs.AppDialogs.toast(activity, activity.getString(R.string.error_email));
                }
                break;
            }
        }
    }
}
