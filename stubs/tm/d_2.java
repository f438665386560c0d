// Stand-in for a number config value (tm.d_2).
package tm;

public class d_2 extends ds.a_2 {
    public final String key;
    public final double value;

    public d_2(String key, double value) {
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
