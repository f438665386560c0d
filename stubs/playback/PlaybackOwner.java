// Stand-in for ExoPlayer's PlayerId, the player a DRM manager is attached to.
package playback;

public interface PlaybackOwner {
}
