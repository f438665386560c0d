// Stand-in for the div-layout helper rr.d_2.m0: true when a border has nothing set.
package rr;

public class d_2 {
    public static boolean m0(app.view.model.b3_2 border) {
        return border.c == null && border.d == null;
    }

    // r0: a value built on first use.
    public static kotlin.Lazy<Object> r0(kotlin.jvm.functions.Function0<Object> init) {
        return kotlin.LazyKt.lazy(init);
    }
}
