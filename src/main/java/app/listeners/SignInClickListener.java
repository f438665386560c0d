/*
 * Handles the sign-in screen's controls, with the action code given at construction choosing the
 * behavior: toggling remember-me, validating and submitting the login form, opening sign-up or
 * password recovery, skipping sign-in, or starting Google sign-in. Submitting and Google sign-in
 * both check the network through the activity's sessionHelper first and show a toast when offline.
 * Login runs as a LoginTask carrying a request that sessionHelper builds.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import app.dialogs.AppDialogs;

import app.remote.LoginTask;
import galdavio.shahjaleel.activity.ForgotPasswordActivity;
import galdavio.shahjaleel.activity.SignInActivity;
import galdavio.shahjaleel.activity.SignUpActivity;

import com.galdavio.shahjaleel.R;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class SignInClickListener implements View.OnClickListener {

    public final SignInActivity activity;
    public final int action;

    public SignInClickListener(SignInActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            // Flips the box from its current state, so each click toggles it.
            case 0 -> activity.rememberMeCheckBox.setChecked(!activity.rememberMeCheckBox.isChecked());
            case 1 -> {
                // cancel records whether any check failed and focusView the field to focus; checks
                // keep running after a failure, so every error message is set at once.
                boolean cancel = false;
                View focusView = null;

                // Reset errors.
                activity.emailInput.setError(null);
                activity.passwordInput.setError(null);

                // Store values at the time of the login attempt.
                String email = activity.emailInput.getText().toString();
                String password = activity.passwordInput.getText().toString();

                // Check for a valid password, if the user entered one.
                if (!TextUtils.isEmpty(password) && password.length() <= 0) {
                    activity.passwordInput.setError(activity.getString(R.string.error_password_sort));
                    focusView = activity.passwordInput;
                    cancel = true;
                }

                // Check for a pass end with space.
                if (activity.passwordInput.getText().toString().endsWith(" ")) {
                    activity.passwordInput.setError(activity.getString(R.string.error_pass_end_space));
                    focusView = activity.passwordInput;
                    cancel = true;
                }

                // Check for a valid email address.
                if (TextUtils.isEmpty(email)) {
                    activity.emailInput.setError(activity.getString(R.string.error_cannot_empty));
                    focusView = activity.emailInput;
                    cancel = true;
                } else if (!email.contains("@") || email.contains(" ")) {
                    activity.emailInput.setError(activity.getString(R.string.error_invalid_email));
                    focusView = activity.emailInput;
                    cancel = true;
                }

                // focusView is non-null here because every branch that sets cancel also sets it.
                if (cancel) {
                    // There was an error; don't attempt login and focus the first form field with an error.
                    focusView.requestFocus();
                } else {
                    if (activity.sessionHelper.isNetworkAvailable()) {
                        // Only the action name "user_login", the email, the password and the
                        // "Normal" type are filled; the other arguments are blank and the trailing
                        // file argument is null.
                        new LoginTask(
                                new com.facebook.ads.a_2(activity, 9),
                                activity.sessionHelper.buildRequest(
                                        "user_login",
                                        0,
                                        "",
                                        "",
                                        "",
                                        "",
                                        "",
                                        "",
                                        activity.emailInput.getText().toString(),
                                        "",
                                        "",
                                        activity.passwordInput.getText().toString(),
                                        "",
                                        "Normal",
                                        null
                                )
                        ).execute();
                    } else {
                        AppDialogs.toast(activity, activity.getString(R.string.error_internet_not_connected));
                    }
                }
            }
            case 2 -> {
                // With CLEAR_TOP, if a SignUpActivity is already in the task, the activities above
                // it are cleared.
                activity.startActivity(new Intent(activity, SignUpActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
            case 3 -> {
                // Skipping sign-in stores firstopen as false through the editor cast from the
                // activity's preferences, applied asynchronously, then opens the main activity.
                SharedPreferences.Editor editor = (SharedPreferences.Editor) activity.preferences.editor;
                editor.putBoolean("firstopen", false);
                editor.apply();
                activity.openMainActivity();
            }
            case 4 -> {
                activity.startActivity(new Intent(activity, ForgotPasswordActivity.class));
            }
            default -> {
                // Any other action starts Google sign-in, asking for an ID token for the web
                // client id and for the email; the result returns to the activity's
                // onActivityResult under request code 112.
                if (activity.sessionHelper.isNetworkAvailable()) {
                    GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestIdToken(activity.getString(R.string.default_web_client_id))
                            .requestEmail()
                            .build();
                    activity.startActivityForResult(GoogleSignIn.getClient(activity, gso).getSignInIntent(), 112);
                } else {
                    AppDialogs.toast(activity, activity.getString(R.string.error_internet_not_connected));
                }
            }
        }
    }
}
