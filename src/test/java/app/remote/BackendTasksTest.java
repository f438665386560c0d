/*
 * Robolectric tests that run ConfigTask and LoginTask against a local ApiServer that is started
 * before each test and stopped after it. setUp points AppConfig.serverUrl at that server before
 * any task is built. Each test starts a task, blocks on get() for the background part, then idles
 * the main looper so that the task's main-thread callback stores its result in reply or got, where
 * the asserts read it.
 */
package app.remote;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import app.database.AdapterClickListener;
import app.interfaces.LoadListener;
import app.interfaces.LoginCallback;

import config.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BackendTasksTest {
    ApiServer server;
    Context context;
    String[] reply;

    final LoadListener listener = new LoadListener() {
        @Override
        public void onStart() {
        }

        @Override
        public void onResult(String result, String status, String message) {
            reply = new String[]{result, status, message};
        }
    };

    @Before
    public void setUp() {
        server = ApiServer.start(0);
        // The trailing slash is needed because tasks append endpoint names directly, as
        // DataLoadTask does with "licence".
        AppConfig.serverUrl = server.url() + "/";
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void unreachableServerGivesAFailedResult() throws Exception {
        // Stopping the server before the task runs makes the request fail, and the task is
        // expected to report result "0".
        server.stop();
        ConfigTask task = new ConfigTask(context, listener);
        task.execute();
        // get() waits only for the background work; the result callback is posted to the main
        // looper, which Robolectric runs only when idled.
        task.get();
        ShadowLooper.idleMainLooper();
        assertEquals("0", reply[0]);
    }

    String[] login(String email, String password) throws Exception {
        // A one-element array so that the anonymous callback can hand its values out.
        String[][] got = new String[1][];
        LoginTask task = new LoginTask(new LoginCallback() {
            public void onStart() {
            }

            public void onLoginResult(String result, String status, String message, String userId, String name,
                                      String gender, String phone, String image) {
                // Keeps result, status, message, user id, name and phone, dropping gender and
                // image, so indexes 3 to 5 are id, name and phone.
                got[0] = new String[]{result, status, message, userId, name, phone};
            }
        }, new AdapterClickListener(context).buildRequest("user_login", 0, "", "", "", "", "", "", email, "", "",
                password, "", "Normal", null));
        task.execute();
        task.get();
        ShadowLooper.idleMainLooper();
        return got[0];
    }

    @Test
    public void loginHandsOnTheUsersDetails() throws Exception {
        String[] got = login("demo@example.com", "demo123");
        // Status "1" marks the login as accepted; the demo account comes back with id "1".
        assertEquals("1", got[1]);
        assertEquals("1", got[3]);
        assertEquals("Demo User", got[4]);
        assertEquals("5550100", got[5]);
    }
}
