// Stand-in for Firebase's event bus (EventBus): subscribers with the executor each runs on.
package events;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class EventDispatcher {
    public Executor executor;
    public final ArrayList subscriptions = new ArrayList();

    public synchronized void subscribe(Executor executor, Object handler) {
        subscriptions.add(new Object[]{executor, handler});
    }
}
