// Stand-in for a variable registry's change listeners.
package ol;

import java.util.concurrent.ConcurrentLinkedQueue;

public class VariableRegistry {
    public final ConcurrentLinkedQueue<Object> listeners = new ConcurrentLinkedQueue<>();
}
