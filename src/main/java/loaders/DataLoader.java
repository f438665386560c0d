package loaders;

import android.content.Context;

import app.interfaces.LoadListener;
import app.remote.ConfigTask;

/**
 * MainActivity's reload of the app's settings (ConfigTask); the callback gets the result ("1" when it parsed).
 */
public final class DataLoader {

    public interface Callback {
        void onLoaded(String result);
    }

    public final ConfigTask task;

    public DataLoader(Context context, Callback callback) {
        task = new ConfigTask(context, new LoadListener() {
            public void onStart() {}

            public void onResult(String result, String status, String message) {
                callback.onLoaded(result);
            }
        });
    }

    public final void execute() {
        task.execute();
    }
}
