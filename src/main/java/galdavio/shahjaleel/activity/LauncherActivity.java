/*
 * Splash screen that decides where the app goes on launch. onCreate either reuses MainActivity
 * when a player exists and isAppOpen is set, or calls startLoading. startLoading fetches remote
 * config with ConfigTask when online, or, when offline and not on first open, loads stored data
 * through loadAboutInfo and DataLoadTask. The LauncherListener callbacks then drive the next step:
 * onConnected routes to an upgrade or maintenance dialog, to sign-in, to auto-login or to a
 * delayed navigation, and onUnauthorized and onError show a dialog. State between launches lives
 * in sessionManager's preferences ("firstopen", "autologin", "loginType", "auth_id", "pass"), and
 * some of those values are read through contextHelper.decode.
 */
package galdavio.shahjaleel.activity;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.nemosofts.envato.LauncherListener;

import app.prefs.DispatchHolder;

import com.adcolony.sdk.z_2;
import com.galdavio.shahjaleel.R;
import com.google.firebase.auth.FirebaseAuth;
import com.zenvovel.ads.RunnableTask;

import task.DataLoadTask;

import app.database.AdapterClickListener;
import app.database.DatabaseHelper;

import app.query.AudioQuery;

import app.listeners.ResultCallback;
import app.listeners.LauncherDialogListener;

import com.facebook.ads.a_2;

import app.remote.ConfigTask;
import app.remote.LoginTask;

import app.callback.ContextHelper;

import config.AppConfig;

public class LauncherActivity extends AppCompatActivity implements LauncherListener {

    /**
     * Passed as the numeric argument to ResultCallback and buildRequest in loginUser.
     */
    public static final int NO_FLAG = 0;
    public DispatchHolder sessionManager;
    public DatabaseHelper appLoader;
    public ProgressBar progressBar;
    public AdapterClickListener apiManager;
    public Application application;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);

        // A failure here is only logged, so launch continues without fullscreen.
        try {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        } catch (Exception e) { e.printStackTrace();}

        apiManager = new AdapterClickListener(this);
        sessionManager = new DispatchHolder(this);
        appLoader = new DatabaseHelper(this);
        progressBar = findViewById(R.id.pb_splash);

        View mainView = findViewById(R.id.rl_splash);
        mainView.setBackgroundColor(z_2.S(this));

        // Resume path: with a running player and isAppOpen on, config loading, sign-in and
        // auto-login are all skipped and MainActivity is reused.
        if (PlayerService.getInstance() != null && AppConfig.isAppOpen) {
            // resume Playback
            Intent myIntent = new Intent(LauncherActivity.this, MainActivity.class);
            // Clears any activities above an existing MainActivity in the task instead of stacking
            // another one on top.
            myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(myIntent);
            // Finishing removes the splash from the back stack, so Back from MainActivity does not
            // return here.
            finish();
        } else {
            startLoading();
        }
    }

    /**
     * 启动Loading界面
     */
    public final void startLoading() {
        if (apiManager.isNetworkAvailable()) {
            new ConfigTask(this, new a_2(this,6)).execute();
        } else {
            // The default of true makes a missing key count as a first open, so a fresh install
            // with no network gets the error dialog with a Retry button. In this file the key is
            // set to false only in onConnected, when login is not required.
            if (Boolean.TRUE.equals(((SharedPreferences) sessionManager.sharedPreferences).getBoolean("firstopen", true))) {
                // 第一次打开，没有网络，弹窗提示用户
                showErrorDialog(getString(R.string.error_internet_not_connected), getString(R.string.error_try_internet_connected));
            } else {
                // 不是第一次打开
                try {
                    // A throw from either step falls into the same no-internet dialog below.
                    appLoader.loadAboutInfo();
                    new DataLoadTask(this, this).execute();
                } catch (Exception e) {
                    e.printStackTrace();
                    showErrorDialog(getString(R.string.error_internet_not_connected), getString(R.string.error_try_internet_connected));
                }
            }
        }
    }

    /**
     * 登录功能
     * @param loginType Normal|Google
     * @param oauthId Normal模式为""，Google时填写
     */
    public final void loginUser(String loginType, String oauthId) {
        // When online, builds a "user_login" request from the stored email, the decoded stored
        // password, oauthId and loginType, and runs it in LoginTask, which reports back through
        // ResultCallback.
        if (apiManager.isNetworkAvailable()) {
            ResultCallback loginCallback= new ResultCallback(oauthId,NO_FLAG,loginType,this);
            AudioQuery jsObj = apiManager.buildRequest("user_login", NO_FLAG, "", "", "",
                    "", "", "", sessionManager.getEmail(), "",
                    "", ((ContextHelper) sessionManager.contextHelper).decode(((SharedPreferences) sessionManager.sharedPreferences).getString("pass", "")), oauthId, loginType, null);

            new LoginTask(loginCallback, jsObj).execute();
        } else {
            Toast.makeText(LauncherActivity.this, getString(R.string.error_internet_not_connected), Toast.LENGTH_SHORT).show();
            SharedPreferences.Editor editor = (SharedPreferences.Editor) sessionManager.editor;
            // Turning auto-login off means the next launch skips straight to navigateAfterDelay in
            // onConnected.
            editor.putBoolean("autologin", false);
            editor.apply();
            navigateAfterDelay();
        }
    }

    /**
     * 根据不同类型的错误弹窗展示信息
     * @param title     标题
     * @param message   描述信息
     */
    public final void showErrorDialog(String title, String message) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this, R.style.dialogTheme);
        alertDialog.setTitle(title);
        AlertDialog.Builder params = alertDialog;
        params.setMessage(message);
        // Not cancelable, so the user must press Retry or Exit to leave the dialog.
        params.setCancelable(false);
        // Matching is done on the title text, so only these two titles get a Retry button. onError
        // passes error_server as its title, so it gets Retry only if that string equals one of
        // these.
        if (title.equals(getString(R.string.error_internet_not_connected)) || title.equals(getString(R.string.error_server_not_connected))) {
            params.setNegativeButton(getString(R.string.retry), new LauncherDialogListener(this,0));
        }
        // LauncherDialogListener gets flag 0 on the Retry button and flag 1 on Exit.
        params.setPositiveButton(getString(R.string.exit), new LauncherDialogListener(this,1));
        alertDialog.create().show();
    }

    public final void navigateAfterDelay() {
        progressBar.setVisibility(View.VISIBLE);
        // Shows the spinner, then runs RunnableTask after 5500 ms, that is 5.5 seconds. new
        // Handler() with no argument binds to the calling thread's Looper, so this must be called
        // on a thread that has one, such as the main thread.
        new Handler().postDelayed(new RunnableTask(this,26), 5500);
    }

    @Override
    public final void onDestroy() {
        try {
            // A failure on close is logged, so super.onDestroy is still reached.
            appLoader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public final void onStartPairing() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onConnected() {
        progressBar.setVisibility(View.GONE);
        // Boolean.TRUE.equals treats a null flag as false. An upgrade with upgradeType 3 skips the
        // upgrade screen and falls through to the maintenance check.
        if (Boolean.TRUE.equals(AppConfig.upgradeRequired) && AppConfig.upgradeType != 3) {
            Intent upgradeIntent = new Intent(this, DialogActivity.class);
            upgradeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            upgradeIntent.putExtra("from", "upgrade");
            startActivity(upgradeIntent);
            finish();
        }else if (Boolean.TRUE.equals(AppConfig.maintenanceMode)){
            Intent maintenanceIntent = new Intent(this, DialogActivity.class);
            maintenanceIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            maintenanceIntent.putExtra("from", "maintenance");
            startActivity(maintenanceIntent);
            finish();
        } else {
            if (Boolean.TRUE.equals(((SharedPreferences) sessionManager.sharedPreferences).getBoolean("firstopen", true))) {
                // "firstopen" is not written on this path, so each launch returns here until
                // something else sets it to false.
                if (Boolean.TRUE.equals(AppConfig.isLogin)) {
                    Intent signInIntent = new Intent(this, SignInActivity.class);
                    signInIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    signInIntent.putExtra("from", "");
                    startActivity(signInIntent);
                    finish();
                }else{
                    SharedPreferences.Editor editor = (SharedPreferences.Editor) sessionManager.editor;
                    // Marked as no longer the first open only when login is not required.
                    editor.putBoolean("firstopen", false);
                    editor.apply();
                    application = getApplication();
                    ((MyApplication) application).showAdIfNeeded(this);
                    navigateAfterDelay();
                }
            } else {
                application = getApplication();
                ((MyApplication) application).showAdIfNeeded(this);
                // The default of false means that with no stored "autologin" value, no automatic
                // login is attempted.
                if(Boolean.FALSE.equals(((SharedPreferences) sessionManager.sharedPreferences).getBoolean("autologin", false))){
                    navigateAfterDelay();    // 未设置自动登录
                } else {
                    String loginType = ((SharedPreferences) sessionManager.sharedPreferences).getString("loginType", "");
                    // The stored login type is decoded before the comparison. Any decoded value
                    // other than "Google" takes the Normal login path.
                    if (((ContextHelper) sessionManager.contextHelper).decode(loginType).equals("Google")) {
                        // Google auto-login also needs a current Firebase user. Without one,
                        // auto-login is switched off and the user is navigated on without logging
                        // in.
                        if (FirebaseAuth.getInstance().getCurrentUser() != null) {  // 谷歌账号已登录
                            String authId = ((SharedPreferences) sessionManager.sharedPreferences).getString("auth_id", "");
                            // The stored auth_id is decoded and sent as the oauthId.
                            loginUser("Google", ((ContextHelper) sessionManager.contextHelper).decode(authId));
                        } else {    // 谷歌账号未登录
                            SharedPreferences.Editor editor = (SharedPreferences.Editor) sessionManager.editor;
                            editor.putBoolean("autologin", false);
                            editor.apply();
                            navigateAfterDelay();
                        }
                    } else {
                        // Normal login sends an empty oauthId and relies on the stored email and
                        // password read inside loginUser.
                        loginUser("Normal", "");
                    }
                }
            }
        }
    }

    @Override
    public final void onUnauthorized(String message) {
        // Hides the spinner before showing the dialog, so both are not on screen together.
        progressBar.setVisibility(View.GONE);
        showErrorDialog(getString(R.string.error_unauthorized_access), message);
    }

    @Override
    public final void onError() {
        // Uses the server-error title with the server-not-connected message.
        progressBar.setVisibility(View.GONE);
        showErrorDialog(getString(R.string.error_server), getString(R.string.error_server_not_connected));
    }

}
