/*
 * Lets the signed-in user change profile fields. onCreate fills the text fields from stored,
 * encrypted preferences and attaches ProfileEditClickListener in three modes: 0 close, 1 pick
 * photo, 2 update. A picked photo is handled here in onActivityResult, which records the file
 * path, previews the image and sends edit_profile at once, using the name and email as currently
 * typed. The password fields start empty.
 */
package galdavio.shahjaleel.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;

import app.database.AdapterClickListener;
import app.listeners.ProfileEditCallback;
import app.listeners.ProfileEditClickListener;
import app.prefs.DispatchHolder;
import app.remote.ResultTask;

import com.galdavio.shahjaleel.R;

import java.io.File;

/**
 * Edits the signed-in user's name, email, mobile and password (edit_profile, through
 * ProfileEditClickListener); a picked photo is uploaded at once.
 */
public class ProfileEditActivity extends AppCompatActivity {

    public EditText nameEdit, emailEdit, mobileEdit, passwordEdit, confirmPasswordEdit;
    public ImageView photoView;
    public ProgressDialog progressDialog;
    public AdapterClickListener apiHelper;
    public DispatchHolder sharedPref;
    /**
     * Empty until a photo is picked; after that, it holds the file path that getPathFromUri
     * resolved for the photo.
     */
    public String imagePath = "";

    @Override
    public int setLayoutResourceId() {
        return R.layout.activity_profile_edit;
    }

    @Override
    public int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apiHelper = new AdapterClickListener(this);
        sharedPref = new DispatchHolder(this);
        progressDialog = new ProgressDialog(this, R.style.dialogTheme);
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.setCancelable(false);

        nameEdit = findViewById(R.id.et_profile_name);
        emailEdit = findViewById(R.id.et_profile_email);
        mobileEdit = findViewById(R.id.et_profile_phone);
        passwordEdit = findViewById(R.id.et_profile_password);
        confirmPasswordEdit = findViewById(R.id.et_profile_cpassword);
        photoView = findViewById(R.id.iv_profile_edit_photo);

        // The stored values, as sign-in and earlier edits saved them (encrypted).
        nameEdit.setText(sharedPref.contextHelper.decrypt(sharedPref.sharedPreferences.getString("name", "")));
        // Email comes through getEmail, while name and mobile are decrypted here straight from
        // their keys, each defaulting to the empty string.
        emailEdit.setText(sharedPref.getEmail());
        mobileEdit.setText(sharedPref.contextHelper.decrypt(sharedPref.sharedPreferences.getString("mobile", "")));

        findViewById(R.id.iv_profile_edit_close).setOnClickListener(new ProfileEditClickListener(this, 0));
        photoView.setOnClickListener(new ProfileEditClickListener(this, 1));
        findViewById(R.id.tv_profile_update).setOnClickListener(new ProfileEditClickListener(this, 2));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 is the photo pick; the photo goes up with the current name and email.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            imagePath = apiHelper.getPathFromUri(data.getData());
            photoView.setImageURI(data.getData());
            // Only the uid, the typed name and email, and the photo file are filled in; every
            // other request slot is sent as an empty string. Any unsaved edits to name or email
            // therefore go along with the photo.
            new ResultTask(new ProfileEditCallback(this, 1), apiHelper.buildRequest("edit_profile", 0, "", "", "", "",
                    sharedPref.getUid(), nameEdit.getText().toString(), emailEdit.getText().toString(), "", "", "", "", "",
                    new File(imagePath)), 1).execute();
        }
    }
}
