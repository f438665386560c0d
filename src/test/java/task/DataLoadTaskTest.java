/*
 * Runs the launch-time licence check against a URL on which nothing listens and expects an error
 * callback. runCheck waits for the background work, then drains the main looper, so callbacks
 * posted there are in the list before it is read.
 */
package task;

import static org.junit.Assert.assertEquals;

import androidx.nemosofts.envato.LauncherListener;

import config.AppConfig;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = DataLoadTaskTest.App.class)
public class DataLoadTaskTest {
    public static class App extends androidx.nemosofts.Application {
        @Override
        public String setApplicationID() {
            return "com.example.audioapp";
        }

        @Override
        public String setProductID() {
            return "YOUR_PRODUCT_ID";
        }
    }

    /**
     * JUnit builds a new test object for each test method, so the list starts empty and keeps
     * callbacks in the order they arrive.
     */
    final List<String> calls = new ArrayList<>();

    final LauncherListener listener = new LauncherListener() {
        public void onStartPairing() { calls.add("pairing"); }
        public void onConnected() { calls.add("connected"); }
        public void onUnauthorized(String message) { calls.add("unauthorized: " + message); }
        public void onError() { calls.add("error"); }
    };

    List<String> runCheck() throws Exception {
        DataLoadTask task = new DataLoadTask(RuntimeEnvironment.getApplication(), listener);
        task.execute();
        task.get();
        ShadowLooper.idleMainLooper();
        return calls;
    }

    @Test
    public void noLicenceServerIsAnError() throws Exception {
        // Starting and then stopping the server leaves a URL whose port no longer accepts
        // connections, so the request fails at connect time.
        ApiServer server = ApiServer.start(0);
        server.stop();
        AppConfig.serverUrl = server.url() + "/";
        // The error must be the second callback, after exactly one earlier one; with fewer than
        // two calls, get throws IndexOutOfBoundsException.
        assertEquals("error", runCheck().get(1));
    }
}
