// Stand-in for a integer config value (tm.e_2).
package tm;

public class e_2 extends ds.a_2 {
    public final String key;
    public final long value;

    public e_2(String key, long value) {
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
