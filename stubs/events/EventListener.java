// Stand-in for a library's event listener (availability and numbered events).
package events;

import java.io.Serializable;

public interface EventListener {
    boolean isAvailable();

    void onEvent(int i, Serializable value);
}
