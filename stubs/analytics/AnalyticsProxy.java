// Stand-in for the analytics proxy: its connector and the listener registration it returns.
package analytics;

public class AnalyticsProxy {
    public Connector connector;
    public Object registration;

    public interface Connector {
        Object registerListener(Object listener);
    }
}
