// Stand-in for the AdColony SDK's JSON helper: puts a value, false when the JSON refuses it.
package yk;

import org.json.JSONException;
import org.json.JSONObject;

public final class d_2 {
    public static boolean j(JSONObject json, String key, String value) {
        try { json.put(key, value); return true; } catch (JSONException e) { return false; }
    }

    public static boolean s(JSONObject json, String key, boolean value) {
        try { json.put(key, value); return true; } catch (JSONException e) { return false; }
    }
}
