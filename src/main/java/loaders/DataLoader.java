/*
 * Wraps a ConfigTask so that one reply reaches two receivers, and execute simply starts the
 * wrapped task.
 */
package loaders;

import android.content.Context;

import app.interfaces.LoadListener;
import app.remote.ConfigTask;

import com.facebook.ads.a_2;

/**
 * MainActivity's reload of the app's settings (ConfigTask): the main screen's config answer
 * (a_2 kind 7: store, ad setup and preloads) runs first, then the callback gets the result ("1"
 * when it parsed).
 */
public final class DataLoader {

    public interface Callback {
        void onLoaded(String result);
    }

    public final ConfigTask task;

    /**
     * The wrapper forwards onStart unchanged. onResult calls a_2 before the callback, so a_2's
     * handling has returned by the time onLoaded runs. Status and message never reach the
     * callback.
     */
    public DataLoader(Context context, Callback callback) {
        LoadListener answer = new a_2(context, 7);
        task = new ConfigTask(context, new LoadListener() {
            public void onStart() {
                answer.onStart();
            }

            public void onResult(String result, String status, String message) {
                answer.onResult(result, status, message);
                callback.onLoaded(result);
            }
        });
    }

    public final void execute() {
        task.execute();
    }
}
