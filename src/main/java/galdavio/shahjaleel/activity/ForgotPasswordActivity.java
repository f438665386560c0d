/*
 * Screen for requesting a password reset by email. onCreate applies ResultKt's theme, window and
 * screen setup and installs the toolbar as the action bar with up navigation. It then builds the
 * AdapterClickListener, a progress dialog and the email field, wires the navigation icon and the
 * send button to ForgotPasswordClickListener, and shows a banner ad. The public fields are
 * assigned only in onCreate, so code that reads them must run after it.
 */
package galdavio.shahjaleel.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;

import com.zenvovel.ads.R;

import app.database.AdapterClickListener;

import app.listeners.ForgotPasswordClickListener;

import utils.ResultKt;

public class ForgotPasswordActivity extends AppCompatActivity {

    /**
     * Passed as the listener's selector for the toolbar navigation icon.
     */
    public static final int NO_FLAG = 0;
    public EditText emailField;
    public ProgressDialog loadingDialog;

    public AdapterClickListener apiManager;

    @Override
    public final int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public final int setLayoutResourceId() {
        return com.galdavio.shahjaleel.R.layout.activity_forgot_password;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ResultKt.initTheme(this);
        ResultKt.initWindow(this);
        ResultKt.initScreen(this);
        
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar can return null, so the up-button settings are applied only when an
        // action bar exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // The navigation icon and the send button share ForgotPasswordClickListener; only the second argument
        // tells them apart (0 here, 1 for send).
        toolbar.setNavigationOnClickListener(new ForgotPasswordClickListener(this,NO_FLAG));

        apiManager = new AdapterClickListener(this);

        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage(getString(R.string.loading));
        // Not cancelable, so back presses cannot dismiss it while a request is in progress.
        loadingDialog.setCancelable(false);

        // Looked up after the listeners' activity is fully set up, so the send listener can read
        // it when clicked.
        emailField = findViewById(com.galdavio.shahjaleel.R.id.et_forgot_email);

        View btnSend = findViewById(com.galdavio.shahjaleel.R.id.ll_btn_forgot_send);
        // Flag 1 selects the send action in ForgotPasswordClickListener.
        btnSend.setOnClickListener(new ForgotPasswordClickListener(this,1));

        // Ads
        LinearLayout adView = findViewById(com.galdavio.shahjaleel.R.id.ll_adView);
        apiManager.showBannerAd(adView,"");
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's navigation icon also has its own listener, while this path handles the
        // home item through the options menu.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

}
