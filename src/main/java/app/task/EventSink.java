/*
 * Receives named events, with or without one string parameter, and exposes a StatsHolder.
 */
package app.task;

public interface EventSink {
    void onEvent(String event);
    void onEventWithParam(String event, String param);
    StatsHolder getStats();
}
