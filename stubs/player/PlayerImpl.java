// Stand-in for the player implementation's internal state (ExoPlayerImpl) that DispatchTask updates.
package player;

import android.view.Surface;
import com.google.android.exoplayer2.Timeline;
import java.util.ArrayList;
import java.util.List;

public class PlayerImpl {
    public int pendingOperationAcks, pendingDiscontinuityReason, pendingPlayWhenReadyChangeReason, maskingWindowIndex;
    public boolean pendingDiscontinuity;
    public long maskingWindowPositionMs;
    public PlaybackInfo playbackInfo = new PlaybackInfo();
    public final List<Object> mediaSourceHolders = new ArrayList<>();
    public final Timeline.Period period = new Timeline.Period();
    public final Listeners listeners = new Listeners();
    public final Collector analyticsCollector = new Collector();
    public Surface videoSurface;

    public void updatePlaybackInfo(PlaybackInfo info, int timelineChangeReason, int playWhenReadyChangeReason, boolean positionDiscontinuity, int discontinuityReason, long discontinuityWindowStartPositionUs, int mediaItemTransition, boolean repeatCurrent) {
        playbackInfo = info;
    }

    public void setVideoSurfaceInternal(Surface surface) {
        videoSurface = surface;
    }

    /** The player's listener set: events sent, by kind. */
    public static class Listeners {
        public final List<Object> sent = new ArrayList<>();

        public void notifyListeners(int kind, Object event) {
            sent.add(event);
        }
    }

    /** The player's analytics collector: events sent, by kind. */
    public static class Collector {
        public final List<Object> sent = new ArrayList<>();

        public Object generateEventTime() {
            return android.os.SystemClock.elapsedRealtime();
        }

        public void sendEvent(Object eventTime, int kind, Object invocation) {
            sent.add(invocation);
        }
    }
}
