// Stand-in for a lazily built value (rp.l_2).
package rp;

public class l_2 {
    public final kotlin.jvm.functions.Function0<Object> init;
    private Object value;

    public l_2(kotlin.jvm.functions.Function0<Object> init) {
        this.init = init;
    }

    public synchronized Object getValue() {
        if (value == null) value = init.invoke();
        return value;
    }
}
