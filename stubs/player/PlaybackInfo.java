// Stand-in for the player's playback state snapshot (package-private in ExoPlayer).
package player;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;

public class PlaybackInfo {
    public Timeline timeline = Timeline.EMPTY;
    public MediaSource.MediaPeriodId periodId;
    public long discontinuityStartPositionUs, positionUs;
}
