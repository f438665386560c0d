/*
 * Handles the sign-up screen's controls by the action code fixed at construction: choosing a
 * gender, closing, opening the terms or privacy page in WebActivity, picking a profile image, and,
 * as the default, validating the form and registering. Validation stops at the first failing
 * field, marks it and moves focus there; only a fully valid form on a connected device leads to a
 * RegisterTask. The request is built by the activity's apiHelper, with the image attached as a
 * File when imagePath is set. The gender it sends comes from actions 0 and 1 of this same
 * listener.
 */
package app.listeners;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import app.dialogs.AppDialogs;
import androidx.core.content.ContextCompat;

import app.remote.RegisterTask;
import galdavio.shahjaleel.activity.SignUpActivity;
import galdavio.shahjaleel.activity.WebActivity;

import com.galdavio.shahjaleel.R;

import app.query.AudioQuery;

import java.io.File;

public final class SignUpClickListener implements View.OnClickListener {

    public final SignUpActivity activity;
    public final int action;

    public SignUpClickListener(SignUpActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            // These two actions only record the gender string sent later with the registration;
            // nothing on screen changes here.
            case 0 -> activity.gender = "Male";
            case 1 -> activity.gender = "Female";
            case 2 -> {
                activity.finish();
            }
            case 3 -> {
                // Terms and privacy open the same WebActivity and differ only in the web_url and
                // page_title extras.
                Intent intent = new Intent(activity, WebActivity.class);
                intent.putExtra("web_url", "https://portal.example/media/terms.php");
                intent.putExtra("page_title", activity.getResources().getString(R.string.terms_and_conditions));
                // With null options this starts the activity the same way as
                // activity.startActivity(intent).
                ContextCompat.startActivity(activity, intent, null);
            }
            case 4 -> {
                Intent intent = new Intent(activity, WebActivity.class);
                intent.putExtra("web_url", "https://portal.example/media/privacy_policy.php");
                intent.putExtra("page_title", activity.getResources().getString(R.string.privacy_policy));
                ContextCompat.startActivity(activity, intent, null);
            }
            case 5 -> {
                // The permission asked for depends on the SDK level: READ_MEDIA_IMAGES from
                // TIRAMISU on, READ_EXTERNAL_STORAGE from Q up to TIRAMISU, and
                // WRITE_EXTERNAL_STORAGE below Q, each requested with code 102.
                Boolean isPermissionGranted = false;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                        activity.requestPermissions(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 102);
                    } else {
                        isPermissionGranted = true;
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        activity.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,}, 102);
                    } else {
                        isPermissionGranted = true;
                    }
                } else {
                    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 102);
                    } else {
                        isPermissionGranted = true;
                    }
                }
                // The picker opens only when permission was already granted; a click that has to
                // request permission opens nothing itself.
                if (isPermissionGranted) {
                    Intent photoPicker = new Intent();
                    photoPicker.setType("image/*");
                    photoPicker.setAction(Intent.ACTION_GET_CONTENT);
                    // Any image type is offered through a chooser, with the result delivered to
                    // the activity under request code 1.
                    activity.startActivityForResult(Intent.createChooser(photoPicker, activity.getResources().getString(R.string.select_image)), 1);
                }
            }
            default -> {
                // The checks form one else-if chain, so only the first failure is flagged, in the
                // order email, name, phone, password, trailing space, confirmation, match, gender.
                Boolean allValidation = true;
                // Check for a valid email address.
                if (activity.emailField.getText().toString().trim().isEmpty()) {
                    activity.emailField.setError(activity.getResources().getString(R.string.error_email));
                    activity.emailField.requestFocus();
                    allValidation = false;
                } else if (!activity.emailField.getText().toString().contains("@") || activity.emailField.getText().toString().contains(" ")) {
                    activity.emailField.setError(activity.getString(R.string.error_invalid_email));
                    activity.emailField.requestFocus();
                    allValidation = false;
                }

                // Check for a valid name.
                else if (activity.nameField.getText().toString().trim().isEmpty()) {
                    activity.nameField.setError(activity.getResources().getString(R.string.error_name));
                    activity.nameField.requestFocus();
                    allValidation = false;
                }

                // Check for a valid phone.
                else if (activity.phoneField.getText().toString().trim().isEmpty()) {
                    activity.phoneField.setError(activity.getResources().getString(R.string.error_phone));
                    activity.phoneField.requestFocus();
                    allValidation = false;
                }

                // Check for a valid password, if the user entered one.
                else if (activity.passwordField.getText().toString().isEmpty()) {
                    activity.passwordField.setError(activity.getResources().getString(R.string.error_password));
                    activity.passwordField.requestFocus();
                    allValidation = false;
                }

                // Check for a pass end with space.
                else if (activity.passwordField.getText().toString().endsWith(" ")) {
                    activity.passwordField.setError(activity.getResources().getString(R.string.error_pass_end_space));
                    activity.passwordField.requestFocus();
                    allValidation = false;
                }

                // Check that the confirm password is not empty.
                else if (activity.confirmPasswordField.getText().toString().isEmpty()) {
                    activity.confirmPasswordField.setError(activity.getResources().getString(R.string.error_cpassword));
                    activity.confirmPasswordField.requestFocus();
                    allValidation = false;
                }

                // Check Both password validation
                else if (!activity.passwordField.getText().toString().equals(activity.confirmPasswordField.getText().toString())) {
                    activity.confirmPasswordField.setError(activity.getResources().getString(R.string.error_pass_not_match));
                    activity.confirmPasswordField.requestFocus();
                    allValidation = false;
                }

                // Check for a gender.
                else if (activity.gender.isEmpty()) {
                    AppDialogs.toast(activity, activity.getResources().getString(R.string.error_gender));
                    allValidation = false;
                }

                if (allValidation) {
                    if (activity.apiHelper.isNetworkAvailable()) {
                        AudioQuery load;
                        // Both branches send the same values (action "user_register", name, email,
                        // phone, gender, password and type "Normal") and differ only in the last
                        // argument: null without an image, or a File for imagePath when one is
                        // set.
                        if (activity.imagePath.isEmpty()) {
                            load = activity.apiHelper.buildRequest(
                                    "user_register",
                                    0,
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    activity.nameField.getText().toString(),
                                    activity.emailField.getText().toString(),
                                    activity.phoneField.getText().toString(),
                                    activity.gender,
                                    activity.passwordField.getText().toString(),
                                    "",
                                    "Normal",
                                    null
                            );
                        } else {
                            load = activity.apiHelper.buildRequest(
                                    "user_register",
                                    0,
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    activity.nameField.getText().toString(),
                                    activity.emailField.getText().toString(),
                                    activity.phoneField.getText().toString(),
                                    activity.gender,
                                    activity.passwordField.getText().toString(),
                                    "",
                                    "Normal",
                                    new File(activity.imagePath)
                            );
                        }
                        // Registration is attempted only when apiHelper reports a network;
                        // otherwise a toast explains, and the entered data stays in the form.
                        new RegisterTask(new com.facebook.ads.a_2(activity, 10), load, 1).execute();
                    } else {
                        AppDialogs.toast(activity, activity.getResources().getString(R.string.error_internet_not_connected));
                    }
                }
            }
        }
    }
}
