// Stand-in for a boolean config value (tm.b_2).
package tm;

public class b_2 extends ds.a_2 {
    public final String key;
    public final boolean value;

    public b_2(String key, boolean value) {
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
