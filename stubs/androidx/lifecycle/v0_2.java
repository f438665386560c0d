// Stand-in for a lifecycle lambda (androidx.lifecycle.v0_2): yields its target.
package androidx.lifecycle;

public class v0_2 implements kotlin.jvm.functions.Function0<Object> {
    public final Object target;
    public final int kind;

    public v0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return target;
    }
}
