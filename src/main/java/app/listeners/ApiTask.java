/*
 * Runs one request off the main thread. onPreExecute tells the listener before work begins;
 * doInBackground fetches the reply through FileUtils.fetchString and copies each element of the
 * VERTFDKLI_APP array into plans; onPostExecute hands back "1" or "0" with the list on the main
 * thread. Any exception, including bad JSON or a missing array, gives "0", and plans may still
 * hold the entries added before the failure.
 */
package app.listeners;

import android.os.AsyncTask;

import app.query.AudioQuery;
import app.util.FileUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/** The subscription plan list (subscription_list): the listener hears the start, then the plans read. */
public final class ApiTask extends AsyncTask<String, String, String> {

    public interface PlanListener {
        void onStart();

        void onPlans(String result, ArrayList<JSONObject> plans);
    }

    public final PlanListener listener;
    public final AudioQuery request;
    public final ArrayList<JSONObject> plans = new ArrayList<>();

    public ApiTask(PlanListener listener, AudioQuery request) {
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
            JSONArray list = new JSONObject(FileUtils.fetchString(request)).getJSONArray("VERTFDKLI_APP");
            for (int i = 0; i < list.length(); i++) plans.add(list.getJSONObject(i));
            return "1";
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
    }

    @Override
    public final void onPostExecute(String result) {
        listener.onPlans(result, plans);
    }
}
