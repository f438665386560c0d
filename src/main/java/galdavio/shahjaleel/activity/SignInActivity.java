/*
 * Signs a user in by email and password or, when AppConfig.isGoogle is true, by Google account
 * through Firebase. onCreate signs out any current Firebase user and builds the progress dialog
 * and session helper. It refills the email and decrypted password when the "rem" flag is stored,
 * and routes each button to a SignInClickListener chosen by an integer code. The Google flow
 * returns through onActivityResult with request code 112, where the account's ID token becomes a
 * Firebase credential whose completion goes to CallbackAdapter. openMainActivity starts
 * MainActivity and closes this screen.
 */
package galdavio.shahjaleel.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import app.dialogs.AppDialogs;
import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.view.SmoothCheckBox;

import app.callback2.CallbackAdapter;
import app.database.AdapterClickListener;
import app.database.NewsItemClickListener;
import app.listeners.SignInClickListener;

import app.prefs.DispatchHolder;

import com.galdavio.shahjaleel.R;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthCredential;

import config.AppConfig;

import app.callback.ContextHelper;

import utils.ResultKt;

public class SignInActivity extends AppCompatActivity {

    /**
     * Equals Activity.RESULT_CANCELED (0), so comparing resultCode against it detects a cancelled
     * Google picker.
     */
    public static final int NO_VALUE = 0;

    public DispatchHolder preferences;

    public FirebaseAuth firebaseAuth;
    public SmoothCheckBox rememberMeCheckBox;
    public EditText emailInput, passwordInput;
    public ProgressDialog progressDialog;

    public String sourceScreen = "";
    public Boolean passwordVisible = false;

    public AdapterClickListener sessionHelper;

    @Override
    public int setLayoutResourceId() {
        return R.layout.activity_sign_in;
    }

    @Override
    public int setAppCompat() {
        return AppCompat.COMPAT_N();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResultKt.initTheme(this);
        ResultKt.initWindow(this);
        ResultKt.initScreen(this);

        firebaseAuth = FirebaseAuth.getInstance();

        // A failure while signing out is only logged, so the screen still opens.
        try {
            FirebaseAuth.getInstance().signOut();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // getStringExtra returns null when "from" is absent, replacing the empty default.
        sourceScreen = getIntent().getStringExtra("from");

        sessionHelper = new AdapterClickListener(this);

        preferences = new DispatchHolder(this);

        progressDialog = new ProgressDialog(this, R.style.dialogTheme);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.setCancelable(false);

        rememberMeCheckBox = findViewById(R.id.cb_remember_me);
        emailInput = findViewById(R.id.et_login_email);
        passwordInput = findViewById(R.id.et_login_password);

        // The fields are filled only when the remember flag was saved as true; otherwise both stay
        // empty.
        if (Boolean.TRUE.equals(((SharedPreferences) preferences.sharedPreferences).getBoolean("rem", false))) {
            emailInput.setText(preferences.getEmail());
            // the stored password is kept encrypted
            String storedPassword = ((SharedPreferences) preferences.sharedPreferences).getString("pass", "");
            passwordInput.setText(((ContextHelper) preferences.contextHelper).decrypt(storedPassword));
        }

        findViewById(R.id.ll_checkbox).setOnClickListener(new SignInClickListener(this, 0));
        findViewById(R.id.tv_login_btn).setOnClickListener(new SignInClickListener(this, 1));
        findViewById(R.id.tv_login_signup).setOnClickListener(new SignInClickListener(this, 2));
        findViewById(R.id.tv_skip_btn).setOnClickListener(new SignInClickListener(this, 3));
        findViewById(R.id.tv_forgot_pass).setOnClickListener(new SignInClickListener(this, 4));

        final View googleLoginButton = findViewById(R.id.ll_login_google);
        // GONE rather than INVISIBLE means the hidden button takes no layout space, though its
        // listener is still attached below.
        googleLoginButton.setVisibility(Boolean.TRUE.equals(AppConfig.isGoogle) ? View.VISIBLE : View.GONE);
        googleLoginButton.setOnClickListener(new SignInClickListener(this, 5));

        final ImageView ivVisibility = findViewById(R.id.iv_visibility);

        // passwordVisible starts false, so the icon starts as the visibility-off drawable; the
        // listener with code 3 receives the icon view itself.
        ivVisibility.setImageResource(Boolean.TRUE.equals(passwordVisible) ? R.drawable.ic_login_visibility : R.drawable.ic_login_visibility_off);
        ivVisibility.setOnClickListener(new NewsItemClickListener(3, this, ivVisibility));
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public final void openMainActivity() {
        Intent intent = new Intent(SignInActivity.this, MainActivity.class);
        // CLEAR_TOP removes activities above an existing MainActivity in the task, and finish()
        // drops this screen so back does not return to it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 112 is the Google sign-in request
        if (requestCode == 112) {
            try {
                // Every result code except the cancelled one proceeds to read the account; a
                // cancel shows the error toast.
                if(resultCode != NO_VALUE) {
                    Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                    // getResult throws if the sign-in task failed, and a null account fails on the
                    // next line; both reach the catch block and show the same toast as a cancel.
                    GoogleSignInAccount account = task.getResult();

                    // The second argument is the access token, left null so the credential rests
                    // on the ID token alone.
                    GoogleAuthCredential credential = new GoogleAuthCredential(account.getIdToken(), null);
                    firebaseAuth.signInWithCredential(credential)
                            .addOnCompleteListener(SignInActivity.this,
                                    new CallbackAdapter(SignInActivity.this, 10));
                } else {
                    AppDialogs.toast(this, getString(R.string.error_login_google));
                }
            } catch (Exception e) {
                AppDialogs.toast(this, getString(R.string.error_login_google));
                e.printStackTrace();
            }
        }

        // The superclass sees every result, including ones this method did not handle.
        super.onActivityResult(requestCode, resultCode, data);
    }

}
