package app.remote;

import android.os.AsyncTask;

import app.query.AudioQuery;

import org.json.JSONArray;
import org.json.JSONObject;

import app.interfaces.LoadListener;
import app.util.FileUtils;

/**
 * AsyncTask for simple operation results that don't require data loading
 * These operations only need to know if they succeeded or failed
 * No data is loaded - just status and message responses
 */
public final class ResultTask extends AsyncTask<String, Void, String> {

    // HTTP request object configured for the specific operation
    public final AudioQuery request;

    // Listener for result callbacks
    public final LoadListener listener;

    // Operation type and status tracking
    public final int type;
    /**
     * Stays "0" and message stays empty if the reply has no elements or the request fails before
     * parsing.
     */
    public String status = "0";  // Success/failure indicator

    // Server response message for user display
    public String message = "";

    /**
     * Constructor for result operations
     *
     * @param listener Callback for operation results
     * @param request Configured HTTP request for the operation
     * @param type Operation type
     */
    public ResultTask(LoadListener listener, AudioQuery request, int type) {
        this.type = type;
        this.listener = listener;
        this.request = request;
    }

    @Override
    public final void onPreExecute() {
        // Notify listener that operation has started (for UI feedback)
        listener.onStart();
        super.onPreExecute();
    }

    @Override
    public final String doInBackground(String...args) {
        String out = "0";
        try {
            // Execute the request and get response
            String jsonStr = FileUtils.fetchString(request);

            // Parse response to extract success status and message
            JSONArray jsonList = (new JSONObject(jsonStr)).getJSONArray("VERTFDKLI_APP");
            // Only the last element's success and MSG survive when the array holds several.
            for(int i = 0; i < jsonList.length(); i++) {
                JSONObject jsonObj = jsonList.getJSONObject(i);
                // Extract operation result status and user message
                status = jsonObj.getString("success");
                message = jsonObj.getString("MSG");
            }
            // "1" means the reply parsed; whether the operation itself succeeded is in status, so
            // listeners must check both.
            out = "1";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return out;
    }

    @Override
    public final void onPostExecute(String result) {
        // Notify listener of operation completion with detailed results
        listener.onResult(result, status, message);
        super.onPostExecute(result);
    }
}
