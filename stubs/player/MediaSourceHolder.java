// Stand-in for the player's playlist entry: its current timeline.
package player;

import com.google.android.exoplayer2.Timeline;

public class MediaSourceHolder {
    public Timeline timeline;
}
