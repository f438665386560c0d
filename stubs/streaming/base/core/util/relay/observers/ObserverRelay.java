// Stand-in for the stream library's relaying observer: its disposable slot and downstream observer.
package streaming.base.core.util.relay.observers;

public class ObserverRelay {
    public Object disposable, downstream;
}
