// Stand-in for a query observer: called with the result and its changes.
package fm;

public interface Observer {
    Object invoke(Object result, Object changes);
}
