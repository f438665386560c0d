// Stand-in for a stored raw JSON record (ao.a_2).
package ao;

public class a_2 extends b_2 {
    public final org.json.JSONObject data;

    public a_2(String id, org.json.JSONObject data) {
        super(id);
        this.data = data;
    }
}
