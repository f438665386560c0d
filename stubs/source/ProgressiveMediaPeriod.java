// Stand-in for the player's progressive media period state (package-private in ExoPlayer).
package source;

import com.google.android.exoplayer2.extractor.SeekMap;

public class ProgressiveMediaPeriod {
    public Object icyHeaders;
    public SeekMap seekMap;
    public long durationUs;
    public boolean isLengthKnown, isLive, prepared;
    public int dataType;
    public Listener listener;

    /**
     * Only sets prepared; ExoPlayer's version also checks readiness and notifies its callback.
     */
    public void maybeFinishPrepare() {
        prepared = true;
    }

    public interface Listener {
        void onSourceInfoRefreshed(long durationUs, boolean isSeekable, boolean isLive);
    }
}
