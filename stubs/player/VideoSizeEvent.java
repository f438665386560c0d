// Stand-in for the player's video-size listener event: the size it reports.
package player;

import com.google.android.exoplayer2.video.VideoSize;

public class VideoSizeEvent {
    public final VideoSize videoSize;

    public VideoSizeEvent(VideoSize videoSize) {
        this.videoSize = videoSize;
    }
}
