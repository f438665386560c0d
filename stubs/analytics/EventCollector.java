// Stand-in for ExoPlayer's DefaultAnalyticsCollector internals (event time, sendEvent, listeners).
package analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public abstract class EventCollector {
    public ListenerSet<Object> listeners;

    public abstract Object currentEventTime();

    public abstract void sendEvent(Object eventTime, int eventFlag, Object event);
}
