/*
 * Drives LauncherActivity through its start-up paths: the config load that ends in the server's
 * licence refusal, the offline dialog on a first open, the check from stored data on later opens,
 * auto sign-in from saved credentials, and the routing after a passed check. Responses arrive
 * asynchronously, so each test polls the main looper until a dialog or a stored flag appears. The
 * routing and auto-login tests skip setup and assign the fields onConnected reads. Routing is then
 * steered through static AppConfig flags.
 */
package galdavio.shahjaleel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.prefs.DispatchHolder;

import config.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The start: MyApplication and LauncherActivity against the stand-in backend and licence server. */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest extends BackendTest {
    @Before
    public void closeApp() {
        AppConfig.isAppOpen = false; // a main screen left open by another test sends the launcher on to it
    }

    /**
     * Idles the main looper in 25 ms steps for up to 400 rounds, about ten seconds, until the
     * latest dialog is an AlertDialog. On timeout it still returns the latest dialog, which may be
     * null or may fail the cast.
     */
    static AlertDialog awaitDialog() throws InterruptedException {
        for (int i = 0; i < 400 && !(ShadowDialog.getLatestDialog() instanceof AlertDialog); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Reads a text view of a shown dialog by id. android.R.id.message and appcompat's alertTitle
     * are the views AlertDialog uses for its message and title.
     */
    static String text(AlertDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void startLoadsTheConfigAndTheRefusedLicenceShowsTheServersMessage() throws Exception {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        AlertDialog dialog = awaitDialog();
        // The message is the text the server returns, not a string resource; the title below is
        // the app's own resource.
        assertEquals("This copy is not licensed: the purchase code could not be verified.", text(dialog, android.R.id.message));
        assertEquals(activity.getString(com.galdavio.shahjaleel.R.string.error_unauthorized_access), text(dialog, androidx.appcompat.R.id.alertTitle));
        // The same start also stores the fetched config in static AppConfig fields, which these
        // two checks read back.
        assertEquals("support@example.com", AppConfig.deviceInfo.email);
        assertEquals("https://play.google.com/store/apps/details?id=galdavio.shahjaleel", AppConfig.updateUrl); // Update now's address
        // The positive button closes the launcher. Idling lets the click's handler run before
        // isFinishing is checked.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void offlineOnAFirstOpenOffersRetryAndExit() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see no connection.
        shadowOf(manager).setActiveNetworkInfo(null);
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        AlertDialog dialog = awaitDialog();
        assertEquals(activity.getString(com.galdavio.shahjaleel.R.string.error_try_internet_connected), text(dialog, android.R.id.message));
        assertEquals(activity.getString(com.galdavio.shahjaleel.R.string.retry), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Retry runs the check again with the network still off, so a second dialog is shown.
        assertTrue(ShadowDialog.getShownDialogs().size() == 2);
    }

    @Test
    public void offlineOnALaterOpenRunsTheCheckFromStoredData() throws Exception {
        // Setting firstopen to false marks a later open. Offline, the launcher then checks from
        // stored data and reaches the same refusal title as the online case.
        DispatchHolder prefs = new DispatchHolder(RuntimeEnvironment.getApplication());
        ((SharedPreferences.Editor) prefs.editor).putBoolean("firstopen", false).commit();
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        AlertDialog dialog = awaitDialog();
        assertEquals(activity.getString(com.galdavio.shahjaleel.R.string.error_unauthorized_access), text(dialog, androidx.appcompat.R.id.alertTitle));
    }

    @Test
    public void autoLoginSignsInWithTheStoredCredentials() throws Exception {
        DispatchHolder prefs = new DispatchHolder(RuntimeEnvironment.getApplication());
        // Saves the email and password that auto-login reuses; the other fields stay empty. The
        // autologin and firstopen flags are committed next.
        prefs.storeLoginDetails("", "", "", "demo@example.com", "", "", "", true, "demo123", "Normal");
        ((SharedPreferences.Editor) prefs.editor).putBoolean("firstopen", false).putBoolean("autologin", true).commit();
        // Built without setup, so onCreate does not run. The fields onConnected needs are assigned
        // by hand instead.
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).get();
        activity.sessionManager = new DispatchHolder(activity);
        activity.apiManager = new app.database.AdapterClickListener(activity);
        activity.progressBar = new android.widget.ProgressBar(activity);
        activity.onConnected();
        SharedPreferences stored = (SharedPreferences) prefs.sharedPreferences;
        // Polls for up to about ten seconds until the sign-in response stores the islogged flag.
        for (int i = 0; i < 400 && !stored.getBoolean("islogged", false); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertEquals("1", prefs.getUid());
        // Advances the looper clock six seconds, so any delay posted before the next screen has
        // passed.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Builds a launcher without setup, sets the static flags onConnected reads, and runs it. It
     * returns the intent started within six seconds of looper time. upgradeType is fixed at 1 in
     * every case.
     */
    static Intent routeAfterTheCheck(boolean upgrade, boolean maintenance, boolean login) {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).get();
        activity.sessionManager = new app.prefs.DispatchHolder(activity);
        activity.progressBar = new android.widget.ProgressBar(activity);
        AppConfig.upgradeRequired = upgrade;
        AppConfig.upgradeType = 1;
        AppConfig.maintenanceMode = maintenance;
        AppConfig.isLogin = login;
        activity.onConnected();
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void theCheckPassedRoutesToUpgradeMaintenanceSignInOrMain() {
        // The four calls trace the precedence. Upgrade wins over maintenance, and maintenance wins
        // over sign-in. Then isLogin true routes to SignInActivity and false to MainActivity.
        assertEquals("upgrade", routeAfterTheCheck(true, true, true).getStringExtra("from"));
        assertEquals("maintenance", routeAfterTheCheck(false, true, true).getStringExtra("from"));
        assertEquals(SignInActivity.class.getName(), routeAfterTheCheck(false, false, true).getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), routeAfterTheCheck(false, false, false).getComponent().getClassName());
    }
}
