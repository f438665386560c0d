/*
 * Holds the registration form's fields and state, while SignUpClickListener, attached to seven
 * views by position, does the work. onActivityResult only records the picked photo's path and
 * previews it, and nothing is sent from this class. Each listener receives its view's index as its
 * mode, and the gender and photo state live in plain public fields for the listener to read.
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
import app.listeners.SignUpClickListener;

import com.galdavio.shahjaleel.R;

/**
 * The registration form. SignUpClickListener reads the fields, checks them and sends
 * user_register; the answer goes to com.facebook.ads.a_2 (kind 10).
 */
public class SignUpActivity extends AppCompatActivity {

    public EditText nameField, emailField, phoneField, passwordField, confirmPasswordField;
    public ImageView photoView;
    public ProgressDialog loadingDialog;
    public AdapterClickListener apiHelper;
    // Set by the gender buttons; empty until one is chosen.
    public String gender = "";
    // The chosen profile photo's file, empty when none.
    public String imagePath = "";

    @Override
    public int setLayoutResourceId() {
        return R.layout.activity_sign_up;
    }

    @Override
    public int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apiHelper = new AdapterClickListener(this);
        loadingDialog = new ProgressDialog(this, R.style.dialogTheme);
        loadingDialog.setMessage(getString(R.string.loading));
        loadingDialog.setCancelable(false);

        nameField = findViewById(R.id.et_register_name);
        emailField = findViewById(R.id.et_register_email);
        phoneField = findViewById(R.id.et_register_phone);
        passwordField = findViewById(R.id.et_register_password);
        confirmPasswordField = findViewById(R.id.et_register_cpassword);
        photoView = findViewById(R.id.iv_register_photo);

        // Order matters: male 0, female 1, close 2, terms 3, privacy 4, photo 5, register 6.
        // Inserting an id shifts the behaviour of every view after it.
        int[] ids = {R.id.rb_register_male, R.id.rb_register_female, R.id.iv_register_close, R.id.tv_register_terms,
                R.id.tv_register_privacy, R.id.iv_register_photo, R.id.tv_register_btn};
        for (int i = 0; i < ids.length; i++) {
            findViewById(ids[i]).setOnClickListener(new SignUpClickListener(this, i));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 is the photo pick.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // A cancelled pick never reaches this point, so it leaves the previous imagePath and
            // preview as they were.
            imagePath = apiHelper.getPathFromUri(data.getData());
            photoView.setImageURI(data.getData());
        }
    }
}
