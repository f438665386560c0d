// Stand-in for ExoPlayer's DrmSessionEventListener.EventDispatcher.
package sessions;

public class SessionEvents {
}
