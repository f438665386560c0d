// Stand-in for ExoPlayer's DrmSession.
package sessions;

public interface Session {
}
