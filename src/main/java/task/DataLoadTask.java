/*
 * AsyncTask that posts the app's item id, product id and package name to the server's licence
 * endpoint and turns the success field of the JSON reply into one listener callback. onPreExecute
 * runs on the main thread before the request. doInBackground makes the blocking call on a worker
 * thread and records the reply's message. onPostExecute then branches on the returned string, so
 * message is written in the background and only read after it.
 */
package task;

import android.content.Context;
import android.os.AsyncTask;

import androidx.nemosofts.Application;
import androidx.nemosofts.envato.LauncherListener;

import config.AppConfig;

import org.json.JSONObject;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

import app.util.FileUtils;

/**
 * The purchase check the launcher runs before it goes on: asks the licence server whether this app
 * may run and tells the listener connected, unauthorized (with the server's message) or error.
 */
public final class DataLoadTask extends AsyncTask<String, Void, String> {

    public final Context context;
    public final LauncherListener listener;
    public String message = "";

    public DataLoadTask(Context context, LauncherListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final void onPreExecute() {
        listener.onStartPairing();
    }

    @Override
    public final String doInBackground(String... strings) {
        Application application = (Application) context.getApplicationContext();
        FormBody body = new FormBody.Builder()
                .add("item_id", application.setApplicationID())
                .add("product_id", application.setProductID())
                .add("package_name", context.getPackageName())
                .build();
        Request request = new Request.Builder().url(AppConfig.serverUrl + "licence").post(body).build();
        // try-with-resources closes the response whether parsing succeeds or throws.
        try (Response response = FileUtils.client.newCall(request).execute()) {
            JSONObject reply = new JSONObject(response.body().string());
            // optString does not throw when the field is missing; getString below does, and that
            // failure lands in the catch.
            message = reply.optString("message");
            return reply.getString("success");
        } catch (Exception e) {
            e.printStackTrace();
            // Network, parse and missing-field failures all return this value, which matches
            // neither branch and so ends in onError.
            return "-1";
        }
    }

    @Override
    public final void onPostExecute(String success) {
        // Compared as strings: "1" means connected and "0" unauthorized; any other server value
        // also goes to onError.
        if (success.equals("1")) {
            listener.onConnected();
        } else if (success.equals("0")) {
            listener.onUnauthorized(message);
        } else {
            listener.onError();
        }
    }
}
