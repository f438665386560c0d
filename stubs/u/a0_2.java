// Stand-in for the operation handler factory (u.a0_2): builds a handler for an operation and its config.
package u;

public class a0_2 {
    public static sn.b_2 a(Object registry, String operation, org.json.JSONObject config) {
        return new sn.b_2(operation, config);
    }
}
