// Stand-in for a registry of operation handlers (un.a_2).
package un;

import org.json.JSONObject;

public interface a_2 {
    sn.b_2 get(String operation);

    sn.b_2 f(String operation, JSONObject config);

    void e(String labelPath, String propertyValue);
}
