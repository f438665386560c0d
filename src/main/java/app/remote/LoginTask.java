/*
 * Background task that posts a prepared login request, keeps the first object of the reply's
 * array, and then passes its success, message and user fields to the callback.
 */
package app.remote;

import android.os.AsyncTask;

import app.interfaces.LoginCallback;
import app.query.AudioQuery;
import app.util.FileUtils;

import org.json.JSONObject;

/**
 * Sends a login (user_login) and hands the server's status, message and user details on.
 */
public final class LoginTask extends AsyncTask<String, String, String> {

    public final LoginCallback listener;
    public final AudioQuery request;
    /**
     * Stays an empty object when the fetch or parse fails, so the optString reads in onPostExecute
     * return their defaults instead of throwing.
     */
    public JSONObject user = new JSONObject();

    public LoginTask(LoginCallback listener, AudioQuery request) {
        this.listener = listener;
        this.request = request;
    }

    @Override
    public final void onPreExecute() {
        listener.onStart();
    }

    @Override
    public final String doInBackground(String... strings) {
        try {
            user = new JSONObject(FileUtils.fetchString(request)).getJSONArray("VERTFDKLI_APP").getJSONObject(0);
            return "1";
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
    }

    @Override
    public final void onPostExecute(String result) {
        // Called for both results; optString tolerates absent keys, so a partial reply still
        // reaches the callback.
        listener.onLoginResult(result, user.optString("success"), user.optString("MSG"), user.optString("user_id"),
                user.optString("name"), user.optString("gender"), user.optString("phone"), user.optString("user_image"));
    }
}
