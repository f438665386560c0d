// Stand-in for ExoPlayer's ErrorStateDrmSession: a session that holds only its error.
package sessions;

public class ErrorSession implements Session {
    public final SessionException error;

    public ErrorSession(SessionException error) {
        this.error = error;
    }
}
