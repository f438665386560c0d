// Stand-in for the webkit peer factory (ap.b_2): builds the compat reply proxy for a boundary proxy.
package ap;

import java.util.concurrent.Callable;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public class b_2 implements Callable<Object> {
    public final Object target;
    public final int kind;

    public b_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return new m3.m_2((JsReplyProxyBoundaryInterface) target);
    }
}
