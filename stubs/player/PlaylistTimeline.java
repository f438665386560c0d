// Stand-in for the player's playlist timeline: the child timelines it joins.
package player;

import com.google.android.exoplayer2.Timeline;

public abstract class PlaylistTimeline extends Timeline {
    public Timeline[] timelines;
}
