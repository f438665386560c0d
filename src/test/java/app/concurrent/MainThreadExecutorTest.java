/*
 * Robolectric test that MainThreadExecutor.INSTANCE posts tasks to the main looper instead of
 * running them inline, even when called from the main thread. Once the looper is idled, the tasks
 * run in the order they were submitted.
 */
package app.concurrent;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MainThreadExecutorTest {
    @Test
    public void postsEvenFromTheMainThreadAndRunsInOrder() {
        List<Integer> ran = new ArrayList<>();
        MainThreadExecutor.INSTANCE.execute(() -> ran.add(1));
        MainThreadExecutor.INSTANCE.execute(() -> ran.add(2));
        // The test body itself runs on the main thread, so inline execution would already show two
        // entries.
        assertEquals(0, ran.size());
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList(1, 2), ran);
    }
}
