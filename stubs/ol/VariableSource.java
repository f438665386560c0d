// Stand-in for a variable source's change listeners.
package ol;

import java.util.concurrent.ConcurrentLinkedQueue;

public class VariableSource {
    public final ConcurrentLinkedQueue<Object> listeners = new ConcurrentLinkedQueue<>();
}
