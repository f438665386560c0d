// Stand-in for the player implementation (ExoPlayerImpl, a PlayerBase): the internal state DispatchTask updates and PlayerBase reads.
package player;

import android.util.SparseBooleanArray;
import android.view.Surface;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ShuffleOrder;
import com.google.android.exoplayer2.util.Util;
import com.ironsource.adqualitysdk.sdk.amazon.hp_2;
import util.MessageHandler;
import java.util.ArrayList;
import java.util.List;

public class PlayerImpl extends adapters.PlayerBase {
    public PlayerImpl() {
        super((Object) null);
    }

    public int pendingOperationAcks, pendingDiscontinuityReason, pendingPlayWhenReadyChangeReason, maskingWindowIndex;
    public boolean pendingDiscontinuity;
    public long maskingWindowPositionMs;
    public PlaybackInfo playbackInfo = new PlaybackInfo();
    public final List<Object> mediaSourceHolders = new ArrayList<>();
    public final Timeline.Period period = new Timeline.Period();
    public final Listeners listeners = new Listeners();
    public final Collector analyticsCollector = new Collector();
    public Surface videoSurface;
    public final ArrayList<Object> mediaItems = new ArrayList<>();
    public int pendingOperations, repeatMode;
    public boolean shuffleEnabled;
    public ShuffleOrder itemOrder = new ShuffleOrder.DefaultShuffleOrder(0);
    public PlaybackSnapshot currentState = new PlaybackSnapshot();
    public final Internal internal = new Internal();
    public final Capabilities capabilities = new Capabilities();

    @Override public boolean matches(hp_2 event) { return false; }

    /**
     * Does no thread check, unlike ExoPlayer, which reports calls made off the application thread.
     */
    public void checkThread() {}

    public Timeline getTimeline() { return currentState.timeline; }

    public int getCurrentWindowIndex() { return getWindowIndex(currentState); }

    public int getWindowIndex(PlaybackSnapshot s) {
        return s.timeline.isEmpty() || s.periodId == null ? maskingWindowIndex
                : s.timeline.getPeriodByUid(s.periodId.periodUid, period).windowIndex;
    }

    public long getStatePositionMs(PlaybackSnapshot s) { return computePositionMs(s); }

    public long computePositionMs(PlaybackSnapshot s) { return Util.usToMs(s.positionUs); }

    public long getPlaybackPositionMs() { return computePositionMs(currentState); }

    /**
     * Equals the playback position, while ExoPlayer's buffered position can run ahead of it.
     */
    public long getBufferedPositionMs() { return getPlaybackPositionMs(); }

    /**
     * Always unset, unlike ExoPlayer, which reports the known media duration.
     */
    public long getDurationMs() { return C.TIME_UNSET; }

    public boolean isSeekBlocked() { return false; }

    public void removeItems(int count) { mediaItems.subList(0, count).clear(); }

    public Object resolvePosition(Timeline from, Timeline to, int windowIndex, long positionMs) { return null; }

    public PlaybackSnapshot applyTimeline(PlaybackSnapshot s, Timeline timeline, Object position) {
        PlaybackSnapshot n = s.withState(s.state);
        n.timeline = timeline;
        return n;
    }

    public void updateState(PlaybackSnapshot s, int timelineChangeReason, int playWhenReadyChangeReason, boolean positionDiscontinuity, int discontinuityReason, long discontinuityWindowStartPositionUs, int mediaItemTransition, boolean repeatCurrent) {
        currentState = s;
        updatePlaybackInfo(s, timelineChangeReason, playWhenReadyChangeReason, positionDiscontinuity, discontinuityReason, discontinuityWindowStartPositionUs, mediaItemTransition, repeatCurrent);
    }

    /** The internal player: its message handler. */
    public static class Internal {
        public MessageHandler handler;
    }

    /** The available commands: flags.bits.get(command). */
    public static class Capabilities {
        public final Flags flags = new Flags();

        public static class Flags {
            public final SparseBooleanArray bits = new SparseBooleanArray();
        }
    }

    /**
     * Only stores the info, while ExoPlayer's update also notifies listeners of what changed.
     */
    public void updatePlaybackInfo(PlaybackInfo info, int timelineChangeReason, int playWhenReadyChangeReason, boolean positionDiscontinuity, int discontinuityReason, long discontinuityWindowStartPositionUs, int mediaItemTransition, boolean repeatCurrent) {
        playbackInfo = info;
    }

    public void setVideoSurfaceInternal(Surface surface) {
        videoSurface = surface;
    }

    /** The player's listener set: events sent, by kind. */
    public static class Listeners {
        public final List<Object> sent = new ArrayList<>();

        /**
         * Records the event instead of calling listeners and ignores the kind, unlike ExoPlayer's
         * ListenerSet.
         */
        public void notifyListeners(int kind, Object event) {
            sent.add(event);
        }
    }

    /** The player's analytics collector: events sent, by kind. */
    public static class Collector {
        public final List<Object> sent = new ArrayList<>();

        public Object generateEventTime() {
            // A Long from elapsedRealtime stands where ExoPlayer builds an
            // AnalyticsListener.EventTime.
            return android.os.SystemClock.elapsedRealtime();
        }

        public void sendEvent(Object eventTime, int kind, Object invocation) {
            sent.add(invocation);
        }
    }
}
