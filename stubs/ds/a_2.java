// Stand-in for a typed config value (ds.a_2) and the webkit boundary cast helper h.
package ds;

import java.lang.reflect.InvocationHandler;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public abstract class a_2 {
    public abstract String A();

    public abstract Object D();

    public static Object h(Class<?> type, InvocationHandler handler) {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(type, handler);
    }
}
