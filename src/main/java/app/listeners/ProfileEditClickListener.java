/*
 * Handles ProfileEditActivity clicks by actionId. 0 closes the screen, 1 opens an image chooser
 * once a storage or media permission is held, and every other value validates the form and sends
 * an edit_profile request. Validation stops at the first failing field and focuses it. Only a form
 * that passes, with network access, starts a ResultTask whose result goes to ProfileEditCallback
 * with id 0.
 */
package app.listeners;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.EditText;

import app.remote.ResultTask;
import galdavio.shahjaleel.activity.ProfileEditActivity;
import androidx.core.content.ContextCompat;

import com.galdavio.shahjaleel.R;

public final class ProfileEditClickListener implements View.OnClickListener {
    public final int actionId;
    public final ProfileEditActivity activity;

    public ProfileEditClickListener(ProfileEditActivity activity, int actionId ) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (this.actionId) {
            case 0:
                activity.finish();
                break;
            case 1:
                // When the permission is missing, it is requested and this click ends. The chooser
                // therefore opens only on a click made while the permission is already granted.
                if (!gainStoragePermission()) {
                    return;
                }

                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction("android.intent.action.GET_CONTENT");
                // The chooser result comes back to the activity with request code 1.
                activity.startActivityForResult(Intent.createChooser(intent, activity.getResources().getString(R.string.select_image)), 1);
                break;
            default:
                // The name, email and confirm-password errors are cleared first.
                this.activity.nameEdit.setError(null);
                this.activity.emailEdit.setError(null);
                this.activity.confirmPasswordEdit.setError(null);
                boolean cancel = false;
                // Checks run in order, and the else-if chain reports only the first failure: a
                // blank name, for example, hides a bad email. Names and emails made only of
                // whitespace count as empty.
                if (this.activity.nameEdit.getText().toString().trim().isEmpty()) {
                    EditText mName = this.activity.nameEdit;
                    cancel = true;
                    mName.setError(this.activity.getString(R.string.error_cannot_empty));
                    this.activity.nameEdit.requestFocus();
                } else if (this.activity.emailEdit.getText().toString().trim().isEmpty()) {
                    EditText mEmail = this.activity.emailEdit;
                    cancel = true;
                    mEmail.setError(this.activity.getString(R.string.error_password));
                    this.activity.emailEdit.requestFocus();
                } else if (this.activity.passwordEdit.getText().toString().endsWith(" ")) {
                    EditText mPassword = this.activity.passwordEdit;
                    cancel = true;
                    mPassword.setError(this.activity.getString(R.string.error_pass_end_space));
                    this.activity.passwordEdit.requestFocus();
                } else if (!this.activity.passwordEdit.getText().toString().trim().equals(this.activity.confirmPasswordEdit.getText().toString().trim())) {
                    EditText mConfirmPassword = this.activity.confirmPasswordEdit;
                    cancel = true;
                    mConfirmPassword.setError(this.activity.getString(R.string.error_password));
                    this.activity.confirmPasswordEdit.requestFocus();
                }

                if (!cancel) {
                    // Without network, only a toast is shown and nothing is sent.
                    if (activity.apiHelper.isNetworkAvailable()) {
                        // The request carries the stored uid and the untrimmed form values. Empty
                        // strings and null fill the remaining positions.
                        new ResultTask(
                                new ProfileEditCallback(
                                        this.activity,
                                        0),
                                this.activity.apiHelper.buildRequest("edit_profile",
                                        0,
                                        "",
                                        "",
                                        "",
                                        "",
                                        this.activity.sharedPref.getUid(),
                                        this.activity.nameEdit.getText().toString(),
                                        this.activity.emailEdit.getText().toString(),
                                        this.activity.mobileEdit.getText().toString(),
                                        "",
                                        this.activity.passwordEdit.getText().toString(),
                                        "",
                                        "",
                                        null), 1).execute(new String[0]);
                    } else {
                        app.dialogs.AppDialogs.toast(this.activity, this.activity.getString(R.string.error_internet_not_connected));
                    }
                }
        }
    }

    // Requests the storage permission matching the Android version; true when already granted.
    private boolean gainStoragePermission() {
        // Three API ranges pick the permission. Level 33 and above asks for READ_MEDIA_IMAGES, 29
        // to 32 asks for READ_EXTERNAL_STORAGE, and older versions ask for WRITE_EXTERNAL_STORAGE.
        // All three use request code 102.
        int sdkInt = Build.VERSION.SDK_INT;
        boolean granted;
        if (sdkInt >= 33) {
            // A non-zero check result is treated as not granted.
            if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_IMAGES") != 0) {
                activity.requestPermissions(new String[]{"android.permission.READ_MEDIA_IMAGES"}, 102);
                granted = false;
            } else {
                granted = true;
            }
        } else if (sdkInt >= 29) {
            if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                activity.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 102);
                granted = false;
            } else {
                granted = true;
            }
        } else if (ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
            activity.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 102);
            granted = false;
        } else {
            granted = true;
        }

        return granted;
    }
}
