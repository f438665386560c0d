/*
 * Robolectric tests that drive the account screens through their real views and follow the intents
 * each screen starts, checking toasts, field errors and the "setting_app" preferences. The helper
 * settle, inherited from BackendTest, takes a condition that the assertion after it then checks,
 * so tests wait on asynchronous replies through it. awaitStarted builds on settle to wait for the
 * next started intent. A follow-up screen is built from the intent the previous one started, so
 * extras pass along as they do in the app.
 */
package galdavio.shahjaleel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.TextView;

import app.dialogs.AppDialogs;
import app.prefs.DispatchHolder;

import com.galdavio.shahjaleel.R;

import config.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Sign in, sign up, password reset, profile and the drawer's login item against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends BackendTest {
    /**
     * The same file and mode the screens write, so login state is read straight from it.
     */
    SharedPreferences prefs;

    @Before
    public void openPrefs() {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("setting_app", Context.MODE_PRIVATE);
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * The lambda both fetches and keeps the intent; getNextStartedActivity removes it from the
     * queue, so it must be stored on the first non-null call.
     */
    static Intent awaitStarted(Activity a) throws InterruptedException {
        Intent[] next = new Intent[1];
        settle(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        return next[0];
    }

    static <T extends Activity> T start(Class<T> c, Intent intent) {
        // setup() runs the lifecycle through resume, so views exist before any typing or clicking.
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    /**
     * Passes an empty "from" extra; remember clicks the checkbox's row once, toggling it from the
     * screen's starting state.
     */
    SignInActivity signIn(String email, String password, boolean remember) {
        SignInActivity a = start(SignInActivity.class, new Intent().putExtra("from", ""));
        type(a, R.id.et_login_email, email);
        type(a, R.id.et_login_password, password);
        if (remember) a.findViewById(R.id.ll_checkbox).performClick();
        a.findViewById(R.id.tv_login_btn).performClick();
        return a;
    }

    /**
     * Fills the form without submitting, so tests can choose a gender or correct fields before
     * pressing register.
     */
    SignUpActivity signUpForm(String name, String email, String phone, String password, String confirm) {
        SignUpActivity up = start(SignUpActivity.class, new Intent());
        type(up, R.id.et_register_name, name);
        type(up, R.id.et_register_email, email);
        type(up, R.id.et_register_phone, phone);
        type(up, R.id.et_register_password, password);
        type(up, R.id.et_register_cpassword, confirm);
        return up;
    }

    /**
     * Builds the signed-in state without a request: the demo account's details go through the
     * prefs holder and islogged is set directly. The values match the demo account the server
     * answers with, so screens that load the profile see the same data.
     */
    void signedInAsDemo() {
        new DispatchHolder(RuntimeEnvironment.getApplication()).storeLoginDetails("1", "Demo User", "5550100",
                "demo@example.com", "Male", "", "", false, "demo123", "Normal");
        prefs.edit().putBoolean("islogged", true).apply();
    }

    @Test
    public void aNewUserSignsUpThenSignsInAndIsRemembered() throws Exception {
        // Matching passwords and a chosen gender let the form reach the server.
        SignUpActivity up = signUpForm("Ann", "ann@example.com", "555", "pw1", "pw1");
        up.findViewById(R.id.rb_register_female).performClick();
        up.findViewById(R.id.tv_register_btn).performClick();
        // A successful registration moves on to the sign-in screen.
        Intent toSignIn = awaitStarted(up);
        assertEquals(SignInActivity.class.getName(), toSignIn.getComponent().getClassName());
        assertEquals("Registration successful", ShadowToast.getTextOfLatestToast());

        SignInActivity in = signIn("ann@example.com", "pw1", true);
        assertEquals(MainActivity.class.getName(), awaitStarted(in).getComponent().getClassName());
        assertEquals("Login successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(prefs.getBoolean("islogged", false));
        // A new holder reads what sign-in stored; the new account gets uid "2", after the demo
        // account's "1".
        DispatchHolder stored = new DispatchHolder(in);
        assertEquals("2", stored.getUid());
        // A fresh sign-in screen comes up prefilled with the remembered email and password, which
        // shows the remember box took effect.
        SignInActivity later = start(SignInActivity.class, new Intent().putExtra("from", ""));
        assertEquals("ann@example.com", later.emailInput.getText().toString());
        assertEquals("pw1", later.passwordInput.getText().toString());
    }

    @Test
    public void signInAndSignUpShowTheirErrors() throws Exception {
        // These two errors are asserted without settle, so they come from checks on the screen
        // itself, before any request.
        SignInActivity empty = signIn("", "x", false);
        assertEquals(empty.getString(R.string.error_cannot_empty), empty.emailInput.getError().toString());
        SignInActivity bad = signIn("demo.example.com", "x", false);
        assertEquals(bad.getString(R.string.error_invalid_email), bad.emailInput.getError().toString());
        // A wrong password is turned down by the server; the screen stays open and islogged stays
        // false.
        SignInActivity wrong = signIn("demo@example.com", "wrong", false);
        settle(() -> "Incorrect password".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Incorrect password", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs.getBoolean("islogged", false));
        assertFalse(wrong.isFinishing());

        // Passwords "a" and "b" fail the local match check; once the confirmation is fixed, the
        // request reaches the server, which rejects the already registered demo email.
        SignUpActivity up = signUpForm("Demo", "demo@example.com", "1", "a", "b");
        up.findViewById(R.id.tv_register_btn).performClick();
        assertEquals(up.getString(R.string.error_pass_not_match), up.confirmPasswordField.getError().toString());
        type(up, R.id.et_register_cpassword, "a");
        up.findViewById(R.id.rb_register_male).performClick();
        up.findViewById(R.id.tv_register_btn).performClick();
        settle(() -> up.emailField.getError() != null);
        assertEquals("Email address already used", up.emailField.getError().toString());
    }

    // The Google account comes from the sign-in stand-in, which signs no one in, so the screen reports it.
    @Test
    public void googleButtonStartsTheGoogleSignInAndReportsItsFailure() {
        // isGoogle is read while the screen is created, so it is on only for setup and turned off
        // straight away for the other tests.
        AppConfig.isGoogle = true;
        SignInActivity a = start(SignInActivity.class, new Intent().putExtra("from", ""));
        AppConfig.isGoogle = false;
        a.findViewById(R.id.ll_login_google).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult google = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(112, google.requestCode);
        // Feeding back a RESULT_OK with an empty intent runs the screen's result handling, which
        // finds no account and shows the Google error.
        shadowOf(a).receiveResult(google.intent, Activity.RESULT_OK, new Intent());
        assertEquals(a.getString(R.string.error_login_google), ShadowToast.getTextOfLatestToast());
        assertFalse(prefs.getBoolean("islogged", false));
    }

    @Test
    public void skipOpensTheMainScreenAndClearsFirstOpen() throws Exception {
        SignInActivity a = start(SignInActivity.class, new Intent().putExtra("from", ""));
        // Skip opens the main screen without signing in, clears firstopen and finishes sign-in.
        a.findViewById(R.id.tv_skip_btn).performClick();
        assertEquals(MainActivity.class.getName(), awaitStarted(a).getComponent().getClassName());
        assertFalse(prefs.getBoolean("firstopen", true));
        assertTrue(a.isFinishing());
    }

    @Test
    public void forgotPasswordReportsTheServersAnswer() throws Exception {
        SignInActivity in = start(SignInActivity.class, new Intent().putExtra("from", ""));
        in.findViewById(R.id.tv_forgot_pass).performClick();
        // The forgot-password screen is built from the intent sign-in started.
        ForgotPasswordActivity a = start(ForgotPasswordActivity.class, awaitStarted(in));
        type(a, R.id.et_forgot_email, "demo@example.com");
        a.findViewById(R.id.ll_btn_forgot_send).performClick();
        // Any toast is taken as the sign that the reply arrived; the message itself is read from
        // the shared AppDialogs.dialog.
        settle(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Password reset instructions sent to demo@example.com",
                ((TextView) AppDialogs.dialog.findViewById(R.id.tv_dialog_msg)).getText().toString());
    }

    @Test
    public void profileShowsEditsAndDeletesTheAccount() throws Exception {
        signedInAsDemo();
        ProfileActivity profile = start(ProfileActivity.class, new Intent());
        // The profile loads asynchronously, so the test waits until the name is filled.
        settle(() -> profile.nameView.getText().length() > 0);
        assertEquals("Demo User", profile.nameView.getText().toString());
        assertEquals("demo@example.com", profile.emailView.getText().toString());
        assertEquals("5550100", profile.phoneView.getText().toString());

        profile.findViewById(R.id.tv_profile_edit).performClick();
        // The edit screen comes up prefilled with the current name.
        ProfileEditActivity edit = start(ProfileEditActivity.class, awaitStarted(profile));
        assertEquals("Demo User", edit.nameEdit.getText().toString());
        type(edit, R.id.et_profile_name, "Dee");
        edit.findViewById(R.id.tv_profile_update).performClick();
        // The edit screen finishes itself after a successful update.
        settle(edit::isFinishing);
        assertEquals("Profile updated", ShadowToast.getTextOfLatestToast());
        // A new profile screen loads again and shows the saved name.
        ProfileActivity again = start(ProfileActivity.class, new Intent());
        settle(() -> again.nameView.getText().length() > 0);
        assertEquals("Dee", again.nameView.getText().toString());

        again.findViewById(R.id.tv_profile_delete).performClick();
        // Confirms the delete in the shared dialog, which signs out and opens sign-in.
        AppDialogs.dialog.findViewById(R.id.tv_dialog_yes).performClick();
        Intent out = awaitStarted(again);
        assertEquals(SignInActivity.class.getName(), out.getComponent().getClassName());
        assertFalse(prefs.getBoolean("islogged", true));
        // Signing in with the deleted account now fails with a not-found message.
        signIn("demo@example.com", "demo123", false);
        settle(() -> "Email address not found".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Email address not found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutFromTheProfileReturnsToSignIn() throws Exception {
        signedInAsDemo();
        ProfileActivity profile = start(ProfileActivity.class, new Intent());
        profile.findViewById(R.id.tv_profile_logout).performClick();
        // Logout starts sign-in at once, so no waiting is needed; the new-task and clear-task
        // flags remove the earlier screens from the back stack.
        Intent out = shadowOf(profile).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), out.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, out.getFlags());
        assertFalse(prefs.getBoolean("islogged", true));
        assertFalse(prefs.getBoolean("autologin", true));
    }

    @Test
    public void theDrawersLogoutSignsOutAndOpensSignIn() throws Exception {
        signedInAsDemo();
        // autologin is set first so the test also shows that the drawer logout clears it.
        prefs.edit().putBoolean("autologin", true).apply();
        org.robolectric.android.controller.ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        MainActivity main = c.get();
        // While signed in, the drawer item reads logout.
        assertEquals(main.getString(R.string.logout), main.loginMenuItem.getTitle().toString());
        main.onNavigationItemSelected(main.loginMenuItem);
        Intent next;
        // Passes over any other started activities, including intents without a component, until
        // the sign-in intent turns up.
        do next = shadowOf(main).getNextStartedActivity();
        while (next != null && !SignInActivity.class.getName().equals(next.getComponent() == null ? null : next.getComponent().getClassName()));
        // The drawer passes "app" as from, unlike the empty value the sign-in helpers use.
        assertEquals("app", next.getStringExtra("from"));
        assertFalse(prefs.getBoolean("islogged", true));
        assertFalse(prefs.getBoolean("autologin", true));
        // Pausing and resuming makes the activity refresh the item's title to login.
        c.pause().resume();
        assertEquals(main.getString(R.string.login), main.loginMenuItem.getTitle().toString());
    }

    @Test
    public void passwordFieldsStartMaskedAndTheEyeShowsThePassword() {
        SignInActivity in = start(SignInActivity.class, new Intent().putExtra("from", ""));
        SignUpActivity up = start(SignUpActivity.class, new Intent());
        ProfileEditActivity edit = start(ProfileEditActivity.class, new Intent());
        // All five password fields, across three screens, start masked.
        for (EditText field : new EditText[] {in.passwordInput, up.findViewById(R.id.et_register_password), up.findViewById(R.id.et_register_cpassword),
                edit.passwordEdit, edit.confirmPasswordEdit}) {
            assertTrue(field.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod);
        }
        // The eye icon removes the masking from the sign-in password.
        in.findViewById(R.id.iv_visibility).performClick();
        assertFalse(in.passwordInput.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod);
    }
}
