/*
 * Receives the outcome of profile requests started from ProfileEditActivity, as a LoadListener.
 * onStart shows the activity's progress dialog, and onResult dismisses it and then acts on the
 * response codes. actionId 0 handles saving the profile form: it stores the new name, email and
 * mobile encrypted in shared preferences and closes the screen. Other ids mark the profile changed
 * on success.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.widget.Toast;

import app.prefs.DispatchHolder;
import app.callback.ContextHelper;
import galdavio.shahjaleel.activity.ProfileEditActivity;
import config.AppConfig;
import app.interfaces.LoadListener;

import com.galdavio.shahjaleel.R;

public final class ProfileEditCallback implements LoadListener {
    public final int actionId;
    public final ProfileEditActivity activity;

    public ProfileEditCallback(ProfileEditActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public void onStart() {
        // Both ids show the same progress dialog.
        switch (this.actionId) {
            case 0:
                activity.progressDialog.show();
                return;
            default:
                activity.progressDialog.show();
        }
    }

    @Override
    public void onResult(String respCode, String result, String resString) {
        switch (this.actionId) {
            case 0:
                activity.progressDialog.dismiss();
                // Any respCode other than "1" leads to the server-not-connected toast. With "1",
                // result "1" saves the profile, a duplicate-email message marks the email field,
                // and any other reply only dismisses the progress dialog.
                if (respCode.equals("1")) {
                    if (result.equals("1")) {
                        // Store the updated profile values in encrypted form
                        DispatchHolder namePref = activity.sharedPref;
                        // The values come from the form fields, not from the server reply. Each is
                        // encrypted through the holder's ContextHelper before being stored under
                        // name, email and mobile.
                        String name = ((ContextHelper) namePref.contextHelper).encrypt(activity.nameEdit.getText().toString());
                        SharedPreferences.Editor nameEditor = (SharedPreferences.Editor) namePref.editor;
                        nameEditor.putString("name", name);
                        nameEditor.apply();
                        DispatchHolder emailPref = activity.sharedPref;
                        String email = ((ContextHelper) emailPref.contextHelper).encrypt(activity.emailEdit.getText().toString());
                        SharedPreferences.Editor emailEditor = (SharedPreferences.Editor) emailPref.editor;
                        emailEditor.putString("email", email);
                        emailEditor.apply();
                        DispatchHolder mobilePref = activity.sharedPref;
                        String mobile = ((ContextHelper) mobilePref.contextHelper).encrypt(activity.mobileEdit.getText().toString());
                        SharedPreferences.Editor mobileEditor = (SharedPreferences.Editor) mobilePref.editor;
                        mobileEditor.putString("mobile", mobile);
                        mobileEditor.apply();
                        // An empty password field leaves the remembered login intact. Typing a new
                        // password stores rem as false and pass as an empty string.
                        if (!activity.passwordEdit.getText().toString().isEmpty()) {
                            // A changed password clears the remembered login
                            SharedPreferences.Editor passEditor = (SharedPreferences.Editor) activity.sharedPref.editor;
                            passEditor.putBoolean("rem", false);
                            passEditor.putString("pass", "");
                            passEditor.apply();
                        }

                        // The flag is raised before finish(), and the toast shows the server's own
                        // message text.
                        AppConfig.profileChanged = true;
                        activity.finish();
                        Toast.makeText(activity, resString, Toast.LENGTH_SHORT).show();
                    } else if (resString.contains("Email address already used")) {
                        // The server message itself becomes the field error, and focus moves to
                        // that field.
                        activity.emailEdit.setError(resString);
                        activity.emailEdit.requestFocus();
                    }
                } else {
                    app.dialogs.AppDialogs.toast(activity, activity.getString(R.string.error_server_not_connected));
                }
                return;
            default:
                // For other ids, success sets the shared profileChanged flag and empties
                // imagePath. Failure shows the same server toast.
                activity.progressDialog.dismiss();
                if (respCode.equals("1")) {
                    AppConfig.profileChanged = true;
                    activity.imagePath = "";
                    Toast.makeText(activity, resString, Toast.LENGTH_SHORT).show();
                } else {
                    app.dialogs.AppDialogs.toast(activity, activity.getString(R.string.error_server_not_connected));
                }
        }
    }
}
