// Stand-in for an operation handler (sn.b_2).
package sn;

public class b_2 {
    public final String operation;
    public final org.json.JSONObject config;

    public b_2(String operation, org.json.JSONObject config) {
        this.operation = operation;
        this.config = config;
    }
}
