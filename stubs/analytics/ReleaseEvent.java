// Stand-in for ExoPlayer's player-released analytics event.
package analytics;

public final class ReleaseEvent {
    public final Object eventTime;

    public ReleaseEvent(Object eventTime) { this.eventTime = eventTime; }
}
