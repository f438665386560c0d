/*
 * Shows the signed-in user's profile by sending user_profile with the stored uid and filling the
 * views from the reply. The email shown always comes from local preferences, never from the reply.
 * onCreate wires seven rows to ProfileClickListener and loads once. onResume loads again only when
 * the static AppConfig.profileChanged flag is set. showProfile sorts each reply into three cases,
 * and one of them ends in logout, which clears the login flags and restarts at SignInActivity.
 */
package galdavio.shahjaleel.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;

import app.database.AdapterClickListener;
import app.interfaces.LoginCallback;
import app.listeners.ProfileClickListener;
import app.prefs.DispatchHolder;
import app.remote.LoginTask;

import com.galdavio.shahjaleel.R;
import com.squareup.picasso.Picasso;

import config.AppConfig;

/**
 * The signed-in user's profile, loaded from the server (user_profile). Its rows open the edit and
 * notification screens and the web pages, delete the account (ProfileClickListener) or log out.
 */
public class ProfileActivity extends AppCompatActivity {

    public AdapterClickListener api;
    public DispatchHolder prefs;
    public ProgressDialog loadingDialog;
    public TextView nameView, emailView, phoneView;
    public ImageView photoView;

    @Override
    public int setLayoutResourceId() {
        return R.layout.activity_profile;
    }

    @Override
    public int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = new AdapterClickListener(this);
        prefs = new DispatchHolder(this);
        loadingDialog = new ProgressDialog(this, R.style.dialogTheme);
        loadingDialog.setMessage(getString(R.string.loading));
        loadingDialog.setCancelable(false);

        nameView = findViewById(R.id.tv_profile_name);
        emailView = findViewById(R.id.tv_profile_email);
        phoneView = findViewById(R.id.tv_profile_phone);
        photoView = findViewById(R.id.iv_profile_photo);

        // The position in this array is the mode given to ProfileClickListener: back 0, edit 1,
        // notification 2, privacy 3, terms 4, delete 5, logout 6. Reordering ids changes what each
        // row does.
        int[] ids = {R.id.iv_profile_back, R.id.tv_profile_edit, R.id.tv_profile_notification, R.id.tv_profile_privacy,
                R.id.tv_profile_terms, R.id.tv_profile_delete, R.id.tv_profile_logout};
        for (int i = 0; i < ids.length; i++) {
            findViewById(ids[i]).setOnClickListener(new ProfileClickListener(this, i));
        }
        refreshProfile();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set when the edit screen saved a change.
        if (AppConfig.profileChanged) {
            // The flag is cleared before reloading, so one saved edit causes exactly one refresh.
            AppConfig.profileChanged = false;
            refreshProfile();
        }
    }

    // Loads the profile again; after the account is deleted the server no longer knows the user.
    public final void refreshProfile() {
        // With no network, only a toast appears, and the views keep whatever they showed before.
        if (api.isNetworkAvailable()) {
            new LoginTask(new LoginCallback() {
                @Override
                public void onStart() {
                }

                @Override
                public void onLoginResult(String result, String status, String message, String userId, String name, String gender, String phone, String image) {
                    showProfile(result, status, name, phone, image);
                }
            }, api.buildRequest("user_profile", 0, "", "", "", "", prefs.getUid(), "", "", "", "", "", "", "", null)).execute();
        } else {
            Toast.makeText(this, getString(R.string.error_internet_not_connected), Toast.LENGTH_SHORT).show();
        }
    }

    public final void logout() {
        SharedPreferences.Editor editor = prefs.editor;
        // Both flags are written false and applied before the sign-in screen starts.
        editor.putBoolean("islogged", false);
        editor.putBoolean("autologin", false);
        editor.apply();
        // NEW_TASK together with CLEAR_TASK removes every activity in the task, so Back cannot
        // return to the profile.
        startActivity(new Intent(this, SignInActivity.class).putExtra("from", "")
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    public final void showProfile(String result, String status, String name, String phone, String image) {
        // A result other than "1" only shows a toast. Status "1" fills the views. Any other status
        // logs the user out.
        if (!result.equals("1")) {
            Toast.makeText(this, getString(R.string.error_server_not_connected), Toast.LENGTH_SHORT).show();
        } else if (status.equals("1")) {
            nameView.setText(name);
            emailView.setText(prefs.getEmail());
            phoneView.setText(phone);
            // An empty image string keeps the layout's own photo. Otherwise Picasso shows
            // user_photo until the download arrives.
            if (!image.isEmpty()) Picasso.get().load(image).placeholder(R.drawable.user_photo).into(photoView);
        } else {
            logout();
        }
    }
}
