// Stand-in for ExoPlayer's DrmSessionReference: EMPTY releases nothing.
package sessions;

public interface SessionReference {
    SessionReference EMPTY = new SessionReference() {};
}
