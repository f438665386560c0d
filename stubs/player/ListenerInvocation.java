// Stand-in for the player's analytics event lambda (AnalyticsCollector): the event time, its value and which event it is.
package player;

public class ListenerInvocation {
    public final Object eventTime, value;
    public final int kind;

    public ListenerInvocation(Object eventTime, Object value, int kind) {
        this.eventTime = eventTime; this.value = value; this.kind = kind;
    }
}
