// Stands in for the stream library's disposable helpers on an atomic reference slot.
package disposal;

import java.util.concurrent.atomic.AtomicReference;

import lifecycle.Disposable;

public final class DisposableUtil {
    public static final Disposable DISPOSED = new Disposable() {
        public void dispose() {}

        public boolean isDisposed() {
            return true;
        }
    };

    public static boolean isDisposed(Disposable d) {
        return d == DISPOSED;
    }

    /** Stores d, disposing the value it replaces; a disposed slot disposes d instead. */
    public static boolean set(AtomicReference field, Disposable d) {
        while (true) {
            Object current = field.get();
            if (current == DISPOSED) {
                if (d != null) d.dispose();
                return false;
            }
            if (field.compareAndSet(current, d)) {
                if (current != null) ((Disposable) current).dispose();
                return true;
            }
        }
    }

    public static boolean dispose(AtomicReference field) {
        Object current = field.getAndSet(DISPOSED);
        if (current == DISPOSED) return false;
        if (current != null) ((Disposable) current).dispose();
        return true;
    }
}
