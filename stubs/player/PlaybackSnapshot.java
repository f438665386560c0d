// Stand-in for the player's playback state snapshot as PlayerBase reads it: the state and the media's uid.
package player;

public class PlaybackSnapshot extends PlaybackInfo {
    public int state = 1;
    public MediaId mediaId = new MediaId();

    public PlaybackSnapshot withState(int state) {
        PlaybackSnapshot s = new PlaybackSnapshot();
        s.timeline = timeline; s.periodId = periodId; s.positionUs = positionUs;
        s.discontinuityStartPositionUs = discontinuityStartPositionUs; s.mediaId = mediaId; s.state = state;
        return s;
    }

    public static class MediaId {
        public Object uid = new Object();
    }
}
