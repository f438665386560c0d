// Stand-in for the player's playback stats tracker (PlaybackStatsListener): frame counts and the failed load's data type.
package app.callback2;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

public class PlaybackMetricsListener implements AnalyticsListener {
    public long droppedFrames, playedFrames;
    public int errorDataType;
}
