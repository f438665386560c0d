// Stand-in for a color config value (tm.c_2).
package tm;

public class c_2 extends ds.a_2 {
    public final String key;
    public final int value;

    public c_2(String key, int value) {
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
