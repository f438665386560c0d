// Stand-in for rx DisposableHelper (e = setOnce).
package zo;

import java.util.concurrent.atomic.AtomicReference;

public final class a_2 {
    /**
     * Unlike RxJava's setOnce, this does not report a second set to RxJavaPlugins.
     */
    public static boolean e(AtomicReference<Object> field, wo.b_2 d) {
        if (field.compareAndSet(null, d)) return true;
        d.dispose();
        return false;
    }
}
