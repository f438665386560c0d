// Stand-in for the webkit compat JavaScript reply proxy (m3.m_2) over its boundary proxy.
package m3;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public class m_2 {
    public final JsReplyProxyBoundaryInterface proxy;

    public m_2(JsReplyProxyBoundaryInterface proxy) {
        this.proxy = proxy;
    }

    public void postMessage(String message) {
        // Posts directly, skipping the support check webkit makes.
        proxy.postMessage(message);
    }
}
