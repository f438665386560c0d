// Stand-in for a url config value (tm.g).
package tm;

public class g extends ds.a_2 {
    public final String key;
    public final String value;

    public g(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String A() {
        return key;
    }

    @Override
    public Object D() {
        return value;
    }
}
