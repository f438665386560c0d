/*
 * Base for Robolectric tests that talk to a local ApiServer: before each test it starts the server
 * on a free port and points AppConfig.serverUrl at it, and after each test it stops it. The static
 * helpers wait for asynchronous results by polling a condition while idling the main looper, and
 * read the texts a view tree shows after a forced layout.
 */
package galdavio.shahjaleel.activity;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import config.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.ApiServer;

/** Base of the tests against the stand-in backend: starts and stops it, and waits on the main looper. */
public abstract class BackendTest {
    /**
     * A new server per test; subclasses read its data and url.
     */
    ApiServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, so tests never collide on a fixed one.
        server = ApiServer.start(0);
        // The trailing slash matters because request paths are appended straight to it.
        AppConfig.serverUrl = server.url() + "/";
        AppConfig.settingsChanged = false; // a settings test leaves the "settings changed" flag that makes the main screen recreate
        // On a device the image loader's provider starts with the app; Robolectric starts it on first use only.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Idles the main looper until done holds (10 s at most), then once more; does not check that it holds. */
    static void settle(BooleanSupplier done) throws InterruptedException {
        // 400 rounds of 25 ms give the ten-second limit; the condition is checked before each
        // round, so one already true costs only the final idle.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        // The final idle runs anything posted by the step that made done true.
        ShadowLooper.idleMainLooper();
    }

    /** As settle, then asserts that done holds. */
    static void await(BooleanSupplier done) throws InterruptedException {
        settle(done);
        assertTrue(done.getAsBoolean());
    }

    /** Every text shown under the view, laid out so that lists bind their rows. */
    static List<String> texts(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    static List<String> shown(View v) {
        // Width exactly 1080 px and height unbounded so lists measure all rows; the 5000 px tall
        // layout makes a RecyclerView bind the rows that fit.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        v.layout(0, 0, 1080, 5000);
        ShadowLooper.idleMainLooper();
        // A second pass lays out what the idle changed, such as rows bound or images set after the
        // first layout.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        v.layout(0, 0, 1080, 5000);
        return texts(v, new ArrayList<>());
    }

    /** The texts of the list under root once its adapter has rows. */
    static List<String> awaitList(View root, int id) throws InterruptedException {
        settle(() -> { RecyclerView r = root.findViewById(id); return r != null && r.getAdapter() != null && r.getAdapter().getItemCount() > 0; });
        // Rows counted by the adapter may not be bound yet; the sleep and idle let posted binding
        // finish before the texts are read.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        return shown(root.findViewById(id));
    }
}
