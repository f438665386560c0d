// Stand-in for a string config value (tm.f_2).
package tm;

public class f_2 extends ds.a_2 {
    public final String key;
    public final String value;

    public f_2(String key, String value) {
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
