/*
 * Background task that posts a prepared registration request, keeps the first object of the
 * reply's array, and then passes success, message, user id, name and email to the listener's i
 * method.
 */
package app.remote;

import android.os.AsyncTask;

import app.query.AudioQuery;
import app.util.FileUtils;

import interfaces.SignUpResultListener;

import org.json.JSONObject;

/**
 * Sends a registration (user_register) and hands the server's status, message and new user on.
 */
public final class RegisterTask extends AsyncTask<String, String, String> {

    public final SignUpResultListener listener;
    public final AudioQuery request;
    /**
     * Stays an empty object if the fetch or parse fails, so the optString reads in onPostExecute
     * fall back to defaults instead of throwing.
     */
    public JSONObject user = new JSONObject();

    // The type argument is not read.
    public RegisterTask(SignUpResultListener listener, AudioQuery request, int type) {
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
        // Reached on success and failure alike; result "1" or "0" tells the listener which.
        listener.i(result, user.optString("success"), user.optString("MSG"), user.optString("user_id"),
                user.optString("name"), user.optString("email"));
    }
}
