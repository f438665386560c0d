// Stand-in for ExoPlayer's video-surface listener, holding its player.
package render;

import com.google.android.exoplayer2.Player;

public class SurfaceListener {
    public Player player;
}
