/*
 * Robolectric test of storing a login with app.prefs.DispatchHolder. It checks that the raw stored
 * password differs from the input, and that a second holder on the same context reads the uid and
 * email back. It also checks that the password and login type reverse through ContextHelper to
 * their original values.
 */
package app.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.callback.ContextHelper;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StoredLoginTest {

    // The sign-in details are kept encrypted in "setting_app" and read back by a later start.
    @Test
    public void loginDetailsAreStoredEncryptedAndReadBackLater() {
        Context context = RuntimeEnvironment.getApplication();
        new DispatchHolder(context).storeLoginDetails("42", "Ann", "555", "ann@example.com", "female", "",
                "", true, "secret", "Normal");

        String stored = context.getSharedPreferences("setting_app", Context.MODE_PRIVATE).getString("pass", "");
        // This alone only shows the raw value differs; the decrypt check below shows it
        // round-trips.
        assertNotEquals("secret", stored);

        DispatchHolder later = new DispatchHolder(context);
        assertEquals("42", later.getUid());
        assertEquals("ann@example.com", later.getEmail());
        // The password goes back through decrypt on the holder's helper, but loginType through
        // decode, so the two fields use different helper methods.
        assertEquals("secret", ((ContextHelper) later.contextHelper).decrypt(stored));
        assertEquals("Normal", new ContextHelper(context).decode(
                context.getSharedPreferences("setting_app", Context.MODE_PRIVATE).getString("loginType", "")));
    }
}
